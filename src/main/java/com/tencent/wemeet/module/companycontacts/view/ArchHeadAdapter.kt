/*
 * Adapter for the arch list's section heads, holding Int items. Every row, whatever its viewType,
 * is a SectionItemViewHolder of the given ArchListView, inflated from the arch head item layout.
 */
package com.tencent.wemeet.module.companycontacts.view

import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter.ItemInflater
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class ArchHeadAdapter(private val view: ArchListView) : ListAdapter3<Int>() {
    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Int> {
        return view.SectionItemViewHolder(inflater.inflate(R.layout.wm_company_contacts_arch_head_item))
    }
}
