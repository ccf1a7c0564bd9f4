/*
 * Captures an id and a settings Variant; invoking it with a session passes both through the
 * session's postMessage as a single call.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

class ModifySettingsCall(private val id: Long, private val settings: Variant) :
    (WebKitSession) -> Unit {
    override fun invoke(session: WebKitSession) {
        session.postMessage(id, settings)
    }
}
