/*
 * Describes one row to the selection library by its current adapter position, with its item id as
 * the selection key.
 */
package com.tencent.wemeet.module.settings.view

import androidx.recyclerview.selection.ItemDetailsLookup

class SelectionKeyDetails(
    private val holder: LanguageSelectRecyclerView.VH
) : ItemDetailsLookup.ItemDetails<Long>() {
    override fun getPosition(): Int =
        holder.adapterPosition

    override fun getSelectionKey(): Long? =
        holder.itemId
}
