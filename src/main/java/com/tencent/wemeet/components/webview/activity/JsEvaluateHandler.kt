/*
 * Runs JavaScript from the remote view model in the activity's web view through
 * evaluateJavascript, passing the text as received rather than wrapping it with JsScriptHelper.
 * Fragmented scripts are gathered in the same activity jsBuffer that JsBridgeHandler uses, then
 * run together. Results are discarded.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@Suppress("DEPRECATION")
class JsEvaluateHandler(private val activity: UIWebViewActivity) : RemoteViewModel.PropChangeHandler {

    override fun onPropChanged(value: Map<String, *>) {
        val jsStr = value["js"] as? String
        val isTransferComplete: Boolean? = value["isTransferComplete"] as? Boolean
        // A null flag runs the script at once, and false appends it. True appends it, runs the
        // whole buffer and empties it, so "x=" (false) then "1" (true) runs "x=1".
        when (isTransferComplete) {
            null -> {
                jsStr?.apply {
                    activity.getWebViewContainer()?.webView?.evaluateJavascript(this, { ignoreResult(it) })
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
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "native call unwrapjs jsStrSplit length: ${activity.jsBuffer.length}", null, "unknown_file", "unknown_method", 0)
                    activity.getWebViewContainer()?.webView?.evaluateJavascript(activity.jsBuffer, { ignoreResultLegacy(it) })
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
