/*
 * Turns a list of AccountPayInfoView.AccountInfoItem into rows. Each item's own itemType becomes
 * its view type, and every row is built as the host view's inner ItemViewHolder over the
 * wm_item_account_info layout.
 */
package com.tencent.wemeet.module.account.view

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class AccountPayInfoAdapter(private val accountPayInfoView: AccountPayInfoView) :
    InflaterListAdapter<AccountPayInfoView.AccountInfoItem>() {

    /**
     * The view type comes straight from each item, so createItemHolder sees whatever itemType the
     * data holds.
     */
    override fun getItemViewType(position: Int): Int {
        return getData()[position].itemType
    }

    override fun createItemHolder(
        itemInflater: InflaterListAdapter.ItemInflater,
        itemType: Int
    ): ListViewHolder<AccountPayInfoView.AccountInfoItem> {
        // Only view type 2 passes this check. Any other itemType in the data throws
        // IllegalArgumentException when a holder is created for it.
        require(
            itemType == 2
        ) { "unknown itemType,itemType must be one of [ITEM_TYPE_ACCOUNT_INFO_TYPE,ITEM_TYPE_ACCOUNT_INFO]" }
        return accountPayInfoView.ItemViewHolder(
            itemInflater.inflate(R.layout.wm_item_account_info)
        )
    }
}
