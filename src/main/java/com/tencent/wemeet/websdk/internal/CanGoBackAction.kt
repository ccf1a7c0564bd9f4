package com.tencent.wemeet.websdk.internal

import android.os.Bundle

/**
 * Hands the caller the bundle given at construction; nothing is computed at call time.
 */
internal class CanGoBackAction(
    private val bundle: Bundle
) : (WebKitCallback) -> Unit {
    private fun canGoBack(cb: WebKitCallback) {
        cb.onResult(bundle)
    }

    override fun invoke(cb: WebKitCallback) = canGoBack(cb)
}
