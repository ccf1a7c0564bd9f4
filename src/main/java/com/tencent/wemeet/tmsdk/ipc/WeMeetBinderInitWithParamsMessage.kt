/*
 * Holds the init bundle and formats it into a log line only when invoked; a null bundle prints as
 * the text null.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.Bundle
import com.tencent.wemeet.tmsdk.util.toLogString

internal class WeMeetBinderInitWithParamsMessage(private val params: Bundle?) : () -> String {
    private fun initWithParamsMessage() = "WeMeetBinder init with params: ${params?.toLogString()}"

    override operator fun invoke() = initWithParamsMessage()
}
