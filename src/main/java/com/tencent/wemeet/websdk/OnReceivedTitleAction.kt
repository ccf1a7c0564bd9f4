/*
 * Forwards a received page title to the client's bridge as a map, sending an empty string for a
 * null title.
 */
package com.tencent.wemeet.websdk

import com.tencent.wemeet.sdk.appcommon.Variant

class OnReceivedTitleAction(private val title: String?,  private val client: WebChromeClientImpl) : () -> Unit {
    override fun invoke() {
        val kv = Variant.ofMap("title" to (title ?: ""))
        client.bridge.onReceivedTitle(kv.variant)
    }
}
