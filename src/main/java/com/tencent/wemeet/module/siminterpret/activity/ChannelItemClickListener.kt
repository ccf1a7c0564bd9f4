/*
 * Passes a tapped channel row's position to the fragment's listener and then closes the sheet.
 * Long presses do nothing.
 */
package com.tencent.wemeet.module.siminterpret.activity

import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter

internal class ChannelItemClickListener(private val fragment: ChannelSelectFragment) :
    ItemListAdapter.OnItemClickListener<ChannelSelectFragment.ChannelItem> {
    override fun onItemClick(position: Int, data: ChannelSelectFragment.ChannelItem) {
        // If the listener is null, the tap only closes the sheet.
        fragment.listener?.onChannelSelected(position)
        fragment.dismissSheet()
    }

    override fun onItemLongClick(pos: Int, item: ChannelSelectFragment.ChannelItem) {
    }
}
