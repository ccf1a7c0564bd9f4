/*
 * A list adapter for Variant.Map rows that builds every item holder, whatever the view type, from
 * one contact-item layout.
 */
package com.tencent.wemeet.module.invite.view

import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class WeworkContactsAdapter(private val owner: InmeetingInviteWeworkView) : ListAdapter3<Variant.Map>() {

    override fun createItemHolder(inflater: InflaterListAdapter.ItemInflater, viewType: Int): ListViewHolder<Variant.Map> {
        // ContactViewHolder is constructed inside with(owner), so it is resolved against the
        // InmeetingInviteWeworkView instance.
        return with(owner) {
            ContactViewHolder(inflater.inflate(R.layout.wm_inmeeting_invite_wework_contacts_list_item))
        }
    }
}
