/*
 * Turns a picked contact list into an invite event for the schedule view model, and writes the
 * picked open user ids into the attendee list it shares with its caller. Each contact pair holds
 * the open user id first and the display name second.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.auth.impl.ContactSelectionListener

class ContactInviteCallback(
    private val attendeeListId: ArrayList<String>,
    val inviteSource: Int,
    val scheduleRefactorView: ScheduleRefactorView
) : ContactSelectionListener {
    override fun onContactPicked(
        contactSource: Int,
        contactList: List<Pair<String, String>>,
        selectedTicket: String
    ) {
        // An empty pick sends no event and keeps the earlier attendee ids. Otherwise the old ids
        // are cleared so the shared list matches the new invite list exactly.
        if (contactList.isNotEmpty()) {
            attendeeListId.clear()
            val inviteList = Variant.newList()
            contactList.forEach {
                val contact = Variant.newMap()
                contact.set("open_userid", it.first)
                contact.set("name", it.second)
                inviteList.add(contact)
                attendeeListId.add(it.first)
            }
            val inviteEvent = Variant.newMap()
            inviteEvent.set("user_type", inviteSource)
            inviteEvent.set("invite_list", inviteList)
            inviteEvent.set("selected_ticket", selectedTicket)
            scheduleRefactorView.getViewModel().handle(30, inviteEvent)
        }
    }
}
