/*
 * Feeds DiffUtil a comparison of two VideoLists across every position, headers first and then tile
 * slots resolved through each list's get. Each pair is checked by the supplied
 * ItemListAdapter.DiffCallback.
 */
package com.tencent.wemeet.module.video.view

import androidx.recyclerview.widget.DiffUtil
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter

class VideoDiffCallback<T>(
    private val callback: ItemListAdapter.DiffCallback<T>,
    private val oldList: VideoList<T>,
    private val newList: VideoList<T>,
) : DiffUtil.Callback() {

    /**
     * An index outside [0, size) makes VideoList.get throw ArrayIndexOutOfBoundsException.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

}
