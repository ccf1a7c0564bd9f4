/*
 * Runs JavaScript sent by the remote view model in the activity's web view, wrapping it with
 * JsScriptHelper first. A script can arrive whole or in fragments. Fragments collect in the
 * activity's jsBuffer until the final one triggers a single call. JsEvaluateHandler also appends
 * to and clears that buffer. Results are discarded.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@Suppress("DEPRECATION")
class JsBridgeHandler(private val activity: UIWebViewActivity) : RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: Map<String, *>) {
        val jsStr = value["js"] as? String
        val isTransferComplete: Boolean? = value["isTransferComplete"] as? Boolean
        // No flag means a whole script that runs now, false appends a fragment, and true appends
        // the last fragment and runs everything collected. For example, "a" (false), "b" (false),
        // "c" (true) runs "abc".
        when (isTransferComplete) {
            null -> {
                jsStr?.apply {
                    activity.getWebViewContainer()?.webView?.callJS(
                        JsScriptHelper.wrapJavascript(this), { ignoreResult(it) }, false
                    )
                }
            }
            false -> {
                jsStr?.apply {
                    activity.jsBuffer = activity.jsBuffer + this
                }
            }
            else -> {
                jsStr?.apply {
                    activity.jsBuffer = activity.jsBuffer + this
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "native call js jsStrSplit length: ${activity.jsBuffer.length}", null, "unknown_file", "unknown_method", 0)
                    activity.getWebViewContainer()?.webView?.callJS(
                        JsScriptHelper.wrapJavascript(activity.jsBuffer),
                        { ignoreResultLegacy(it) }, false
                    )
                    // Clearing makes the next fragmented script start from an empty buffer.
                    activity.jsBuffer = ""
                }
            }
        }
    }

    private companion object {
        private fun ignoreResult(result: String?) {
        }

        private fun ignoreResultLegacy(result: String?) {
        }
    }
}
