/*
 * Creates rows for the meeting-date list. It inflates the item layout against the parent without
 * attaching it, sets each row to the height computed in JoinFromNotificationView.setupList, and
 * wraps the row in that view's inner holder.
 */
package com.tencent.wemeet.sdk.push

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.SimpleListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class MeetingDateViewFactory(private val view: JoinFromNotificationView, private val itemHeight: Int) :
    SimpleListAdapter.ViewHolderCreator<Variant.Map> {
    override fun createHolder(parent: ViewGroup, viewType: Int): ListViewHolder<Variant.Map> {
        val itemView =
            LayoutInflater.from(view.context).inflate(R.layout.wm_item_app_push_meeting_date, parent, false)
        // Replaces the layout's own height, so every row gets the same height and count rows fill
        // the list.
        itemView.layoutParams.height = itemHeight
        return view.MeetingDateViewHolder(itemView)
    }
}
