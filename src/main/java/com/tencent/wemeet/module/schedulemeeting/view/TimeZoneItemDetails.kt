/*
 * Gives the selection library the key and adapter position of a time zone row; the key is the
 * holder's stable item id.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import androidx.recyclerview.selection.ItemDetailsLookup

class TimeZoneItemDetails(private val viewHolder: TimeZoneRecyclerView.VH) : ItemDetailsLookup.ItemDetails<Long>() {
    override fun getSelectionKey(): Long? {
        return getItemKey()
    }

    override fun getPosition(): Int {
        return viewHolder.adapterPosition
    }

    fun getItemKey(): Long {
        return viewHolder.itemId
    }
}
