/*
 * Returns the client's visited URL each time it is invoked, so callers read it lazily.
 */
package com.tencent.wemeet.components.webview.view

import com.tencent.wemeet.components.webview.manager.JsWebViewClient

internal class ClientInfoProvider(private val manager: JsWebViewClient) : Function0<String> {
    override operator fun invoke(): String {
        return manager.getVisitedUrl()
    }
}
