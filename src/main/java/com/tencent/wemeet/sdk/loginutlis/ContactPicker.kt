/*
 * Result notifier for AuthCallbackResult that can start a contact pick, reporting to a listener
 * plus an optional result block that defaults to null.
 */
package com.tencent.wemeet.sdk.loginutlis

import com.tencent.wemeet.sdk.auth.impl.ContactSelectionListener
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult

interface ContactPicker : ResultNotifier<AuthCallbackResult> {

    fun pickContacts(sessionKey: String, openUserId: String, selectedContacts: ArrayList<String>, callback: ContactSelectionListener, block: ((AuthCallbackResult) -> Unit)? = null)
}
