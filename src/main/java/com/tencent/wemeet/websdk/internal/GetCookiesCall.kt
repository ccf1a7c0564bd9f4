/*
 * Reads the session property keyed by the stored url and converts it with asList, so the caller
 * always receives a Variant.List.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

class GetCookiesCall(private val url: String) : (WebKitSession) -> Variant.List {
    override fun invoke(session: WebKitSession): Variant.List {
        return session.getProperty(url).asList()
    }
}
