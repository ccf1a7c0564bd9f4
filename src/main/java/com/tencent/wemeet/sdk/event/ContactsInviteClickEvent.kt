package com.tencent.wemeet.sdk.event

/**
 * Posted when the contacts-invite entry of the list's search header is tapped.
 */
class ContactsInviteClickEvent
