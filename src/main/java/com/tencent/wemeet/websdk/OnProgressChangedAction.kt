/*
 * Sends the page load progress to the client's bridge as a map under the key new_progress.
 */
package com.tencent.wemeet.websdk

import com.tencent.wemeet.sdk.appcommon.Variant

class OnProgressChangedAction(private val newProgress: Int, private val client: WebChromeClientImpl) : () -> Unit {
    override fun invoke() {
        val kv = Variant.ofMap("new_progress" to newProgress)
        client.bridge.onProgressChanged(kv.variant)
    }
}
