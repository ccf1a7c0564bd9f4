/*
 * Serves two page-to-native switch calls, a read and a write, that arrive as URLs. handleJsBridge
 * reads the device, interest and type query parameters into a request and sends it synchronously
 * to service client 28, with command 0 for a read or 1 for a write. It then returns device and
 * interest to the page by loading a javascript call to the URL's callback. The object keeps no
 * state between calls.
 */
package com.tencent.wemeet.components.webview

import android.net.Uri
import android.text.TextUtils
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.WmWebView
import org.json.JSONObject

object AdRecommendationBridge {
    private const val METHOD_GET_AD_RECOMMENDATION_SWITCH = "getAdRecommendationSwitch"
    private const val METHOD_SET_AD_RECOMMENDATION_SWITCH = "setAdRecommendationSwitch"

    /**
     * Matches a method name anywhere in the URL, including inside query values.
     */
    fun isAdRecommendationUrl(url: String): Boolean {
        return url.contains(METHOD_GET_AD_RECOMMENDATION_SWITCH) || url.contains(
            METHOD_SET_AD_RECOMMENDATION_SWITCH
        )
    }

    /**
     * 处理广告推荐开关的 JSB 调用，结果通过 url 中的 callback 回传给页面
     */
    fun handleJsBridge(url: String, webView: WmWebView): Boolean {
        if (!url.contains(METHOD_GET_AD_RECOMMENDATION_SWITCH) && !url.contains(
                METHOD_SET_AD_RECOMMENDATION_SWITCH
            )
        ) {
            return false
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handleJsBridge = $url", null, "unknown_file", "unknown_method", 0)
        // With no client the URL is reported as unhandled and no callback runs.
        val svcClient = WebClient.getServiceClient(28)
        if (svcClient == null) {
            return false
        }

        val device = parseDeviceFlag(url)
        val interest = parseInterest(url)
        val type = parseType(url)

        var result: Map<String, Any>? = null

        val req = mapOf<String, Any?>(
            "device" to device,
            "interest" to interest,
            "type" to type,
        )

        // Get is tested first, so a URL naming both methods is treated as a get.
        if (url.contains(METHOD_GET_AD_RECOMMENDATION_SWITCH)) {
            // 处理 getAdRecommendationSwitch 方式的 JSB 调用
            val ret = svcClient.callSync(0, req)
            // A reply that is not a map leaves result null, and the page then receives {}.
            result = ret as? Map<String, Any>
        } else if (url.contains(METHOD_SET_AD_RECOMMENDATION_SWITCH)) {
            // 处理 setAdRecommendationSwitch 方式的 JSB 调用
            val ret = svcClient.callSync(1, req)
            result = ret as? Map<String, Any>
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, result.toString(), null, "unknown_file", "unknown_method", 0)
        val callback = parseCallback(url)
        // Only device and interest are returned; type is not echoed back.
        val resultObj = JSONObject()
        if (result != null) {
            val device = result["device"]
            val interest = result["interest"]
            resultObj.put("device", device)
            resultObj.put("interest", interest)
        }
        // With no callback the call still returns true, but the page gets no result.
        if (!TextUtils.isEmpty(callback)) {
            // 调用js callback方法
            webView.loadUrl("javascript:$callback($resultObj)")
        }

        return true
    }

    private fun parseDeviceFlag(url: String): Boolean {
        val uri = Uri.parse(url)
        // A missing parameter reads false, and so do "false" and "0"; any other value reads true.
        return uri.getBooleanQueryParameter("device", false)
    }

    private fun parseInterest(url: String): String {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("interest") ?: ""
    }

    private fun parseType(url: String): String {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("type") ?: ""
    }

    private fun parseCallback(url: String): String {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("callback") ?: ""
    }
}
