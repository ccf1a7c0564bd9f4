/*
 * Asks the service client with id 16 to run call 1 synchronously, passing the activity's current
 * loading URL.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.WebClient

class LoadOfflineResAction(private val activity: UIWebViewActivity) {
    fun invoke() {
        val serviceClient = WebClient.getServiceClient(16)
        // If no client is returned, the action does nothing.
        if (serviceClient == null) {
            return
        }
        serviceClient.callSync(
            1,
            mapOf("url" to activity.loadingUrl)
        )
    }
}
