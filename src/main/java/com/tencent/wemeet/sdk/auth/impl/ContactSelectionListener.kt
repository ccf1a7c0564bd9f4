/*
 * Receives an error code, picked contact pairs and a selection ticket.
 */
package com.tencent.wemeet.sdk.auth.impl

interface ContactSelectionListener {
    fun onContactPicked(errCode: Int, contacts: List<Pair<String, String>>, selectTicket: String)
}
