package com.tencent.wemeet.websdk.internal

import android.os.Bundle

/**
 * Replies with the bundle supplied at construction, unchanged, on every invocation.
 */
internal class CanGoForwardAction(
    private val bundle: Bundle
) : (WebKitCallback) -> Unit {
    private fun canGoForward(cb: WebKitCallback) {
        cb.onResult(bundle)
    }

    override fun invoke(cb: WebKitCallback) = canGoForward(cb)
}
