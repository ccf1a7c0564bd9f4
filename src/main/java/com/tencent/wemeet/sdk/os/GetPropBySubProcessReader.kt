/*
 * Returns the first UTF-8 line of a process's output, or null if empty.
 */
package com.tencent.wemeet.sdk.os

import java.io.InputStreamReader

internal object GetPropBySubProcessReader : (Process) -> String? {
    override fun invoke(process: Process): String? {
        return InputStreamReader(process.inputStream, Charsets.UTF_8).buffered().use {
            it.readLine()
        }
    }
}
