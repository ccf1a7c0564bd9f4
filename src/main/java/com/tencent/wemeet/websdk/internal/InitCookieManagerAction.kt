/*
 * A stateless singleton that, when invoked with a host, only calls releaseResources() on it.
 */
package com.tencent.wemeet.websdk.internal

internal object InitCookieManagerAction : (TmWebKitHost) -> Unit {
    private fun initTmCookieManager(data: TmWebKitHost) {
        data.releaseResources()
    }

    override fun invoke(data: TmWebKitHost) = initTmCookieManager(data)
}
