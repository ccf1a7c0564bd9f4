/*
 * Adapter for BottomInviteListView's invite rows, which carry no data objects. The count is read
 * from the view's itemCount on every call. Every row is an InviteItemViewHolder of that view,
 * inflated from the bottom invite item layout.
 */
package com.tencent.wemeet.module.companycontacts.view

import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter.ItemInflater
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class InviteListAdapter(private val view: BottomInviteListView) : ListAdapter3<Unit>() {

    // 列表项没有单独的数据对象
    override fun getItem(position: Int) {
    }

    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Unit> {
        return view.InviteItemViewHolder(inflater.inflate(R.layout.wm_company_contacts_bottom_invite_item))
    }

    override fun getItemCount(): Int {
        return view.itemCount
    }
}
