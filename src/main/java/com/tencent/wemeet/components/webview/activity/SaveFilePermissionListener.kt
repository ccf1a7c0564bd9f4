/*
 * Once permission is granted, hands fileUrl to the activity's copyFileToDownload. A denial is only
 * logged, so the caller gets no signal back from this listener.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.launch

class SaveFilePermissionListener(
    private val webViewActivity: UIWebViewActivity,
    private val fileUrl: String
) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        // A new MainImmediateScope instance is created for each grant, so copyFileToDownload runs
        // inside a coroutine rather than directly in the callback.
        MainImmediateScope().launch {
            webViewActivity.copyFileToDownload(fileUrl)
        }
    }

    override fun onDenied(permission: String, wontAskAgain: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save file permission onDenied", null, "unknown_file", "unknown_method", 0)
    }
}
