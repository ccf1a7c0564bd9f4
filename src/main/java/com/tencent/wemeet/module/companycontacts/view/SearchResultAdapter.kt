/*
 * Lists contact search results, inflating one row layout per item and getting its holder from the
 * SearchFragmentView passed in, so row binding is done by that view's ItemViewHolder.
 */
package com.tencent.wemeet.module.companycontacts.view

import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.module.companycontacts.model.ContactsSession
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter.ItemInflater
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class SearchResultAdapter(val searchFragmentView: SearchFragmentView) :
    ListAdapter3<ContactsSession>() {

    override fun createItemHolder(
        inflater: ItemInflater,
        viewType: Int
    ):ListViewHolder<ContactsSession> {
        // viewType is ignored, so every row shares this layout and holder type.
        val itemView = inflater.inflate(R.layout.wm_company_contacts_search_item)
        return searchFragmentView.ItemViewHolder(itemView)
    }
}
