/*
 * Binds the search header row at the top of a member list. Tapping the row, tapping its search
 * entry, or an onClick call all go through showSearch, which makes the search panel visible and
 * posts ShowSearchInputEvent on the default EventBus. The contacts-invite icon shows only when the
 * bound map has both contacts_switch and contacts_visible true, and its throttled click is handed
 * to HeaderSearchClickAction.
 */
package com.tencent.wemeet.module.member.view.viewholder

import android.view.View
import android.widget.ImageView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.FakedSearchInputView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.event.ShowSearchInputEvent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus

internal class HeaderSearchHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
    private val contactsInviteView = itemView.findViewById<ImageView>(R.id.ivContactsInvite)

    override fun onClick(position: Int, item: Variant.Map) {
        showSearch()
    }

    override fun onBind(i: Int, item: Variant.Map) {
        // Listeners are set again on every bind, replacing any set by an earlier bind of this
        // holder.
        itemView.setOnClickListener {
            showSearch()
        }
        val contactsSwitch = item.getBoolean("contacts_switch")
        val contactsVisible = item.getBoolean("contacts_visible")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "contactsSwitch = $contactsSwitch, contactsVisible = $contactsVisible", null, "unknown_file", "unknown_method", 0)
        // Both flags must be true: switch true with visible false gives GONE, so the icon takes no
        // layout space.
        contactsInviteView.visibility = if (contactsSwitch && contactsVisible) {
            View.VISIBLE
        }else {
            View.GONE
        }
        contactsInviteView.setOnThrottleClickListener(func = HeaderSearchClickAction)
        val searchLayout = itemView.findViewById<FakedSearchInputView>(R.id.searchLayout)
        searchLayout.binding.searchEntry.setOnClickListener {
            showSearch()
        }
    }

    /**
     * The panel is made visible here before the event is posted to subscribers.
     */
    private fun showSearch() {
        val searchLayout = itemView.findViewById<FakedSearchInputView>(R.id.searchLayout)
        searchLayout.binding.searchPanel.visibility = View.VISIBLE
        EventBus.getDefault().post(ShowSearchInputEvent())
    }
}
