/*
 * Acts as a service worker client that only logs each request it sees and returns null, so it
 * supplies no replacement response.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.smtt.export.external.interfaces.ServiceWorkerClient
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.wemeet.sdk.util.log.LogTag

class PreloadServiceWorkerClient internal constructor() : ServiceWorkerClient() {

    override fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        LogTag.DEFAULT.i { "shouldInterceptRequest: $request" }
        return null
    }
}
