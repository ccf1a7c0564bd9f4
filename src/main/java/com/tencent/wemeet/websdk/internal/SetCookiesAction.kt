package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class SetCookiesAction constructor(
    private val session: TmCookieManagerSession,
    private val cookieName: String,
    private val params: Variant
) : () -> Unit {
    override fun invoke() {
        // params must hold a list, which is converted before forwarding.
        session.remote.setCookies(cookieName, params.asList())
    }
}
