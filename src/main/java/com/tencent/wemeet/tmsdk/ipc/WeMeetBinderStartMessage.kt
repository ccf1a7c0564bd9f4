/*
 * Builds a start log line that embeds the init params as JSON only when invoked; null params print
 * as null.
 */
package com.tencent.wemeet.tmsdk.ipc

import com.tencent.wemeet.tmsdk.data.InitParams

internal class WeMeetBinderStartMessage(private val params: InitParams?): () -> String {
    private fun startMessage() = "WeMeetBinder start with params: ${params?.toJSON()}"

    override operator fun invoke() = startMessage()
}
