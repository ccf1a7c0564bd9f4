/*
 * Adapter for ContactInfo rows. Every row, whatever its viewType, is a ContactInfoItemViewHolder
 * of the given ContactsInfoView, inflated from the contacts info item layout. Being internal, the
 * class is visible only inside its module.
 */
package com.tencent.wemeet.module.companycontacts.view

import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter.ItemInflater
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class ContactsInfoAdapter(private val view: ContactsInfoView) : ListAdapter3<ContactsInfoView.ContactInfo>() {
    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<ContactsInfoView.ContactInfo> {
        return view.ContactInfoItemViewHolder(inflater.inflate(R.layout.wm_company_contacts_info_item))
    }
}
