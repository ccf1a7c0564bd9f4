/*
 * Maps arch list positions to five row kinds without keeping any item data. The row count comes
 * from ArchListView.itemCount, and each position's kind comes from findGeneralInfo. The holders it
 * creates are inner classes of that view.
 */
package com.tencent.wemeet.module.companycontacts.view

import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter.ItemInflater
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class ArchListAdapter(private val view: ArchListView) : ListAdapter3<Unit>() {
    // 列表项没有单独的数据对象
    override fun getItem(position: Int) {
    }
    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Unit> {
        // These codes pair with getItemViewType: 0 head, 1 load more, 2 recent contact, 4 count
        // bar; 3, and any other code, falls to the normal arch row.
        return when(viewType) {
            0 -> view.HeadViewHolder(inflater.inflate(R.layout.wm_company_contacts_arch_head_item))
            1 -> view.LoadMoreViewHolder(inflater.inflate(R.layout.wm_company_contacts_arch_load_more_item))
            2 -> view.ContactViewHolder(inflater.inflate(R.layout.wm_company_contacts_arch_recent_contacts_item))
            4 -> view.SuckTopViewHolder(inflater.inflate(R.layout.wm_company_contacts_arch_count_item))
            else -> view.ArchViewHolder(inflater.inflate(R.layout.wm_company_contacts_arch_normal_item))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val generalInfo = view.findGeneralInfo(position)
        // The header, load-more and sub-header positions are tested in that order, so if two of
        // them coincide the earlier one wins; for example, headerPos == loadMorePos == 5 makes
        // position 5 type 0.
        return when(position) {
            generalInfo.headerPos -> 0
            generalInfo.loadMorePos -> 1
            generalInfo.subHeaderPos -> 4
            else -> {
                // 分区类型为 0 时使用最近联系人样式
                if (generalInfo.dataSectionType == 0) {
                    2
                } else {
                    3
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return view.itemCount
    }

}
