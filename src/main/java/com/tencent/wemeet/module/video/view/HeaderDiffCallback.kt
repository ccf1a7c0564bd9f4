/*
 * Feeds DiffUtil a comparison of two VideoLists that looks only at their headerList entries and
 * passes each pair to the supplied ItemListAdapter.DiffCallback. Tile slots after the headers are
 * never compared, so VideoList.calculateDiff uses this only when the tiles are unchanged.
 */
package com.tencent.wemeet.module.video.view

import androidx.recyclerview.widget.DiffUtil
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter

/**
 * update 只关注header变化
 */
class HeaderDiffCallback<T>(
    private val callback: ItemListAdapter.DiffCallback<T>,
    private val oldList: VideoList<T>,
    private val newList: VideoList<T>,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areItemsTheSame(oldList.headerList[oldItemPosition],
            newList.headerList[newItemPosition])
    }

    /**
     * Counts headers only, so DiffUtil positions equal headerList indices.
     */
    override fun getOldListSize(): Int {
        return oldList.headerList.size
    }

    override fun getNewListSize(): Int {
        return newList.headerList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areContentsTheSame(oldList.headerList[oldItemPosition],
            newList.headerList[newItemPosition])
    }

}
