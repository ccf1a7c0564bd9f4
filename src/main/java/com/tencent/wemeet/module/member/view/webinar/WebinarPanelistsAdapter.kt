/*
 * Turns each row of a Variant list into one of four holder kinds: 0 for the local user, 1 for a
 * panelist, 2 for a header and 3 for a footer. getItemViewType reads the row's integer type field,
 * and createItemHolder inflates the layout for that type. Holders are inner classes of the owning
 * WebinarPanelistsRecyclerView, so they share its state.
 */
package com.tencent.wemeet.module.member.view.webinar

import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class WebinarPanelistsAdapter(
    private val recyclerView: WebinarPanelistsRecyclerView,
    list: Variant.List
) : ListAdapter3<Variant>(list) {

    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Variant> {
        return when (viewType) {
            // 自己
            0 -> {
                val view = inflater.inflate(R.layout.wm_webinar_self_attendee_item)
                recyclerView.UserItemHolder(view)
            }

            //  嘉宾
            1 -> {
                val view = inflater.inflate(R.layout.wm_webinar_panelist_item)
                recyclerView.PanelistItemHolder(view)
            }

            // header
            2 -> {
                val view = inflater.inflate(R.layout.wm_webinar_pane_attented_header_item)
                recyclerView.HeaderHolder(view)
            }

            // footer
            3 -> {
                val view = inflater.inflate(R.layout.wm_webinar_pane_attended_footer_item)
                recyclerView.FooterHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.wm_webinar_panelist_item)
                recyclerView.PanelistItemHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each row must be a map that holds this integer key. For example, a row with type 2 gets
        // the header layout and a HeaderHolder.
        return getData()[position].asMap().getInteger("WebinarMembersListMemberItemListFields_kIntegerMemberItemInfoType").toInt()
    }
}
