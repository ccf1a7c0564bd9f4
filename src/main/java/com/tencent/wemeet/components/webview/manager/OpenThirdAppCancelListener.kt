/*
 * Single shared handler for the negative button of the open-third-app dialog. The private
 * constructor leaves the companion's instance as the only one, and cancelling only writes an empty
 * info log.
 */
package com.tencent.wemeet.components.webview.manager

import android.content.DialogInterface

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 取消打开第三方应用监听器
 */
internal class OpenThirdAppCancelListener private constructor() {
    companion object {
        val instance = OpenThirdAppCancelListener()
    }

    fun onCancel(dialog: DialogInterface, which: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
    }
}
