/*
 * Event that wraps a Variant.Map of contacts and returns the same map.
 */
package com.tencent.wemeet.sdk.event

import com.tencent.wemeet.sdk.appcommon.Variant

class ContactsListEvent(private val contacts: Variant.Map) {

    fun getContacts(): Variant.Map {
        return contacts
    }
}
