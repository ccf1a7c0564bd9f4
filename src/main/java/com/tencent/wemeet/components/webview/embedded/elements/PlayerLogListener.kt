package com.tencent.wemeet.components.webview.embedded.elements

import com.tencent.thumbplayer.api.TPPlayerMgr
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object PlayerLogListener : TPPlayerMgr.OnLogListener {
    // verbose output is not forwarded
    override fun v(tag: String, msg: String): Int {
        LogTag.DEFAULT
        return 0
    }

    override fun w(tag: String, msg: String): Int {
        // Warnings use LEVEL_WARN and errors LEVEL_ERROR. No source location is known, so placeholders
        // fill those fields.
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "[$tag] $msg", null, "unknown_file", "unknown_method", 0)
        return 0
    }

    override fun e(tag: String, msg: String): Int {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "[$tag] $msg", null, "unknown_file", "unknown_method", 0)
        return 0
    }

    // debug output is not forwarded
    override fun d(tag: String, msg: String): Int {
        LogTag.DEFAULT
        return 0
    }

    // info output is not forwarded
    override fun i(tag: String, msg: String): Int {
        LogTag.DEFAULT
        return 0
    }
}
