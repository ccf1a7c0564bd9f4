/*
 * Adapter for InviteView's list, keeping no items of its own, so getItem returns nothing. The row
 * count is read from the view's itemCount on every call, and each row is an ItemHolder of that
 * view inflated from the invite item layout.
 */
package com.tencent.wemeet.module.companycontacts.view

import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter.ItemInflater
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class InviteAdapter(private val view: InviteView) : ListAdapter3<Unit>() {

    // 列表项没有单独的数据对象
    override fun getItem(position: Int) {
    }

    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Unit> {
        return view.ItemHolder(inflater.inflate(R.layout.wm_company_contacts_invite_item))
    }

    override fun getItemCount(): Int {
        return view.itemCount
    }

}
