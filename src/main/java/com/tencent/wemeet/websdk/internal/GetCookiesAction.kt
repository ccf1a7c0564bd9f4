/*
 * Reads the cookies stored under one cookie name through a session's remote cookie manager and
 * returns the Variant of that result.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class GetCookiesAction constructor(private val cookieName: String) :
    (CookieManagerSession) -> Variant {

    override fun invoke(session: CookieManagerSession): Variant {
        val cookies = session.tmCookieManagerRemote.getCookies(cookieName).variant
        return cookies
    }
}
