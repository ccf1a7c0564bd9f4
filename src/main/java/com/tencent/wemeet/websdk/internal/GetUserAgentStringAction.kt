/*
 * Holds a Bundle fixed at construction and passes that same Bundle to each WebKitCallback it is
 * invoked with.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle

internal class GetUserAgentStringAction(
    private val bundle: Bundle
) : (WebKitCallback) -> Unit {
    private fun getUserAgentString(cb: WebKitCallback) {
        cb.onResult(bundle)
    }

    override fun invoke(cb: WebKitCallback) = getUserAgentString(cb)
}
