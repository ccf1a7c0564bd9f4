/*
 * Packs the owner's interface name and the raw JS params into a Variant map for the bridge's
 * handleJsRequest, and skips the call when bridgeRef yields null.
 */
package com.tencent.wemeet.websdk

import com.tencent.wemeet.sdk.appcommon.Variant

class JsCallNativeAction(private val owner: TmJsCallJava, private val jsParams: String) :
    () -> Unit {
    override fun invoke() {
        val kv = Variant.ofMap(
            "js_interface_name" to owner.jsInterfaceName,
            "js_params" to jsParams
        )
        owner.bridgeRef.get()?.handleJsRequest(kv.variant)
    }
}
