/*
 * Receives auth results from the remote service and turns each one into activity feedback. A
 * non-empty code goes to handleWxCodeFrom, while cancels and errors show toasts; missing codes and
 * errors are also logged as warnings.
 */
package com.tencent.wemeet.module.docs.activity

import com.tencent.wemeet.module.docs.R
import com.tencent.wemeet.sdk.auth.ipc.AuthCallback
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WeChatBindCallback(private val activity: DocsListWebViewActivity) :
    AuthCallback.Stub() {

    override fun onAuthStart() {
    }

    override fun onAuthSuccess(code: String?) {
        // A null or empty code is only logged, so the activity never receives a blank code.
        if (code.isNullOrEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "onAuthSuccess, but no code.", null, "unknown_file", "unknown_method", 0)
        } else {
            activity.handleWxCodeFrom(code)
        }
    }

    override fun onAuthCancel() {
        activity.showToastFromId(R.string.wm_webview_doc_bind_wx_cancel)
    }

    override fun onAuthError(errorCode: Int, errorMessage: String?) {
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "onAuthError code=$errorCode msg=$errorMessage", null, "unknown_file", "unknown_method", 0)
        // Only the unsupported error code gets its own message. Every other code, zero included,
        // falls back to the generic failure toast.
        if (errorCode == PushMsgManager.ErrCode.getErrUnsupported()) {
            activity.showToastFromId(R.string.wm_webview_doc_bind_wx_unsupport)
        } else {
            activity.showToastFromId(R.string.wm_webview_doc_bind_wx_fail)
        }
    }

    fun onAuthFail() {
        activity.showToastFromId(R.string.wm_webview_doc_bind_wx_fail)
    }

    fun onAuthFinish() {
    }
}
