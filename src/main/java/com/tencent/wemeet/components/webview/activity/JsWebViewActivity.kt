/*
 * An abstract activity base for web pages that passes page events to a view model as numbered
 * commands, each carrying a map of keys. Subclasses override the empty open hooks. The base class
 * supplies three behaviours. URL interception passes every URL to the OOM detector and the cookie
 * manager, then hands ad recommendation URLs to the bridge. Long parameter strings are sent to the
 * view model in ordered chunks. Results from the file picker, the camera and video capture are
 * delivered through onActivityResult to the shared fileChooserCallback, and captures read their
 * output from cameraImageUri.
 */
package com.tencent.wemeet.components.webview.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.wemeet.components.webview.AdRecommendationBridge
import com.tencent.wemeet.components.webview.WebViewCookieManager
import com.tencent.wemeet.components.webview.WebviewOOMDetector
import com.tencent.wemeet.sdk.base.BaseRemoteActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo
import com.tencent.wemeet.websdk.wmwebview.WmWebView

/**
 * JS页面
 */
abstract class JsWebViewActivity : BaseRemoteActivity() {

    companion object

    /**
     * onActivityResult answers this callback for request codes 10000 to 10002, with either a
     * one-element Uri array or null. Nothing in this class sets it or resets it to null.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Holds the output Uri for photo and video captures (requests 10001 and 10002). It is read
     * only when the result is OK, and it is reset to null after either of those requests returns,
     * whatever the result code.
     */
    var cameraImageUri: Uri? = null

    /**
     * 页面加载具体路径上报
     */
    open fun reportLoadTag(load_tag: String) {
        // Sent to the view model as command 0, with a single load_tag entry.
        viewModel.handle(0, mapOf("load_tag" to load_tag))
    }

    open fun onPageStarted(view: WmWebView?, url: String?, favicon: Bitmap?) {
    }

    open fun onPageFinished(view: WmWebView?, url: String) {
    }

    open fun onPageUrlChanged(url: String) {
    }

    open fun onProgressChanged(progress: Int) {
    }

    open fun onReceivedTitle(title: String) {
    }

    open fun onPageReady() {
    }

    /**
     * Called before a new navigation starts, so an error shown for the previous load can be
     * cleared.
     */
    open fun clearPageError() {
    }

    open fun onReceivedError(view: WmWebView, request: WebResourceRequest, error: WebResourceErrorInfo) {
    }

    open fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
    }

    open fun onHideCustomView() {
    }

    /**
     * 分段传递参数，每段最多 100 * 1024 个字符
     */
    open fun sendParamsInChunks(
        url: String,
        params: String
    ) {
        // For example, a 250,000-character params string is sent as three chunks: 0 to 102,400,
        // 102,400 to 204,800 and 204,800 to 250,000. Only the last chunk has isTransferComplete
        // set to true.
        val chunkSize = 100 * 1024
        var offset = 0
        // If params is empty the loop never runs, so nothing is sent, not even a completion flag.
        while (offset < params.length) {
            val end = Math.min(offset + chunkSize, params.length)
            val chunk = params.subSequence(offset, end)
            // end only equals params.length on the final chunk, so the receiver can join chunks in
            // the order they arrive until it sees this flag.
            val isLastChunk = end == params.length
            viewModel.handle(
                24,
                mapOf(
                    "url" to url,
                    "params" to chunk,
                    "isTransferComplete" to isLastChunk
                )
            )
            offset = end
        }
    }

    open fun shouldOverrideUrlLoading(view: WmWebView, url: String): Boolean {
        // These two calls run for every URL before the ad check, so ad URLs are also recorded and
        // get their cookies.
        WebviewOOMDetector.loadUrl(url)
        WebViewCookieManager.setCookieByUrl(url)
        // An ad URL takes its return value from the bridge. Every other URL returns false, so the
        // web view loads it normally.
        return if (AdRecommendationBridge.isAdRecommendationUrl(url)) {
            // 广告URL交由广告处理逻辑，其他都返回false
            return AdRecommendationBridge.handleJsBridge(url, view)
        } else {
            false
        }
    }

    fun handleExternalAction(
        module: String,
        action: Int,
        param: Map<String, Any?> = emptyMap()
    ) {
        // Calls made before the view model exists are logged as errors and dropped, so nothing is
        // queued for later.
        if (!isViewModelInitialized) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "handleExternalAction: viewModel is not initialized.",
                null, "unknown_file", "unknown_method", 0
            )
            return
        }
        // An empty param map leaves out the "param" key entirely, so receivers see no key rather
        // than an empty map. Both branches send command 2.
        if (param.isEmpty()) {
            viewModel.handle(
                2,
                mapOf(
                    "module" to module,
                    "action" to action,
                )
            )
        } else {
            viewModel.handle(
                2,
                mapOf(
                    "module" to module,
                    "action" to action,
                    "param" to param
                )
            )
        }
    }

    fun handleWebViewEvent(
        action: Int,
        param: Map<String, Any> = emptyMap()
    ) {
        if (!isViewModelInitialized) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "handleWebViewEvent: viewModel is not initialized.",
                null, "unknown_file", "unknown_method", 0
            )
            return
        }
        // Same rule as handleExternalAction, but using command 3 and with no module key.
        if (param.isEmpty()) {
            viewModel.handle(3, mapOf("action" to action))
        } else {
            viewModel.handle(3, mapOf("action" to action, "param" to param))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes: 10000 is the file picker, 10001 is photo capture and 10002 is video
        // capture. Other codes fall straight through to super.
        when (requestCode) {
            // 文件选择
            10000 -> {
                // A result code that is neither OK nor CANCELED sends nothing to the callback.
                if (resultCode == Activity.RESULT_OK) {
                    // Only one Uri is taken from the Intent's data string, so this path always
                    // delivers at most one file.
                    val result = data?.dataString
                    if (result != null) {
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:$result",
                            null, "unknown_file", "unknown_method", 0
                        )
                        fileChooserCallback?.onReceiveValue(arrayOf(Uri.parse(result)))
                    } else {
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:file chooser request result is null",
                            null, "unknown_file", "unknown_method", 0
                        )
                        fileChooserCallback?.onReceiveValue(null)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:file chooser request canceled",
                        null, "unknown_file", "unknown_method", 0
                    )
                    fileChooserCallback?.onReceiveValue(null)
                }
            }

            // 拍照
            10001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (cameraImageUri != null) {
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:$cameraImageUri",
                            null, "unknown_file", "unknown_method", 0
                        )
                        // A photo capture returns its result through the pre-set cameraImageUri,
                        // not through the Intent data.
                        fileChooserCallback?.onReceiveValue(arrayOf(cameraImageUri!!))
                    } else {
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:image capture request result is null",
                            null, "unknown_file", "unknown_method", 0
                        )
                        fileChooserCallback?.onReceiveValue(null)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:image capture request canceled",
                        null, "unknown_file", "unknown_method", 0
                    )
                    fileChooserCallback?.onReceiveValue(null)
                }
                // Cleared for every result code, so a stale Uri from this capture cannot be
                // delivered after a later capture.
                cameraImageUri = null
            }

            // 录像
            10002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (cameraImageUri != null) {
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:$cameraImageUri",
                            null, "unknown_file", "unknown_method", 0
                        )
                        // Video capture reuses the same cameraImageUri field as photo capture for
                        // its output location.
                        fileChooserCallback?.onReceiveValue(arrayOf(cameraImageUri!!))
                    } else {
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:video capture request result is null",
                            null, "unknown_file", "unknown_method", 0
                        )
                        fileChooserCallback?.onReceiveValue(null)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:video capture request canceled",
                        null, "unknown_file", "unknown_method", 0
                    )
                    fileChooserCallback?.onReceiveValue(null)
                }
                // Reset here for the same reason as in the photo branch.
                cameraImageUri = null
            }
        }
        // The superclass runs after the callback has been answered, for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
