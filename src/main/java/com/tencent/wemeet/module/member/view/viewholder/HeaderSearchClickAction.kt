/*
 * A stateless click handler that ignores the clicked view and posts a new ContactsInviteClickEvent
 * on the default EventBus.
 */
package com.tencent.wemeet.module.member.view.viewholder

import android.view.View
import com.tencent.wemeet.sdk.event.ContactsInviteClickEvent
import org.greenrobot.eventbus.EventBus

internal object HeaderSearchClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        postMemberEvent(view)
    }

    private fun postMemberEvent(view: View) {
        EventBus.getDefault().post(ContactsInviteClickEvent())
    }
}
