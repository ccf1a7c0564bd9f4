package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class GetCookiesAction constructor(private val cookieName: String) :
    (TmCookieManagerSession) -> Variant {

    /**
     * The session is supplied at call time rather than bound in the constructor.
     */
    override fun invoke(session: TmCookieManagerSession): Variant {
        val cookies = session.remote.getCookies(cookieName).variant
        return cookies
    }
}
