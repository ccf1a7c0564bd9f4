/*
 * Stores cookies under one cookie name through a session's remote cookie manager, passing the
 * given Variant as a list.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

internal class SetCookiesAction constructor(
    private val session: CookieManagerSession,
    private val cookieName: String,
    private val params: Variant
) : () -> Unit {
    override fun invoke() {
        session.tmCookieManagerRemote.setCookies(cookieName, params.asList())
    }
}
