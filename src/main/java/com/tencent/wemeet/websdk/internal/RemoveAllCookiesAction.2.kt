package com.tencent.wemeet.websdk.internal

import android.os.Bundle

/**
 * Replies with the bundle given at construction; the action itself touches no host state.
 */
internal class RemoveAllCookiesAction(
    private val bundle: Bundle
) : (WebKitCallback) -> Unit {
    private fun removeAllCookies(cb: WebKitCallback) {
        cb.onResult(bundle)
    }

    override fun invoke(cb: WebKitCallback) = removeAllCookies(cb)
}
