/*
 * A deferred task that calls the listener with error code 0, the contacts and the ticket.
 */
package com.tencent.wemeet.sdk.auth.impl

internal class WWPickContactTask(
    val callback: ContactSelectionListener,
    val contacts: ArrayList<Pair<String, String>>,
    val selectTicket: String?,
) : Function0<Unit> {
    override fun invoke() {
        callback.onContactPicked(0, contacts, selectTicket!!)
    }
}
