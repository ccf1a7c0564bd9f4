/*
 * Adapts the adapter's DiffCallback to DiffUtil. It reads the old list live from the adapter, so
 * the diff must be computed before the adapter's data is replaced, as
 * ItemListAdapter.notifyDataSetChanged does.
 */
package com.tencent.wemeet.sdk.base.widget.list

import androidx.recyclerview.widget.DiffUtil

class DiffCallbackWrapper<T : Any>(
    private val callback: ItemListAdapter.DiffCallback<T>, private val adapter: ItemListAdapter<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return adapter.getData().size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areItemsTheSame(
            adapter.getData()[oldItemPosition],
            newList[newItemPosition]
        )
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return callback.areContentsTheSame(
            adapter.getData()[oldItemPosition],
            newList[newItemPosition]
        )
    }
}
