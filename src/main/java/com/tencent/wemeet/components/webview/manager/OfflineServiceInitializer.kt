/*
 * Attaches the offline-package service client to the web view client. initialize acts only when
 * the runtime reports the offline service as enabled and no service is set yet. Repeated calls
 * therefore keep the first client.
 */
package com.tencent.wemeet.components.webview.manager

import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.webview.WebRuntime

/**
 * 离线包服务初始化器
 */
internal class OfflineServiceInitializer(
    private val webViewClient: JsWebViewClient
) {
    fun initialize() {
        if (WebRuntime.isOfflineServiceEnabled() && webViewClient.getOfflineService() == null) {
            webViewClient.setOfflineService(WebClient.getServiceClient(16))
            LogHelper.logInfo("web: WebViewClient offlineService is ${webViewClient.getOfflineService()}")
        }
    }
}
