/*
 * Holds the item of its last bind in data before calling the subclass hook, so click handlers and
 * payload updates can read it.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 简单的列表Item ViewHolder
 */
abstract class ListViewHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Reading this before the first bind throws UninitializedPropertyAccessException.
     */
    protected lateinit var data: T

    fun bind(position: Int, item: T) {
        this.data = item
        onBind(position, item)
    }

    protected abstract fun onBind(position: Int, item: T)

    fun bindWithPayloads(position: Int, item: T, payloads: List<Any>) {
        this.data = item
        onBindWithPayloads(position, item, payloads)
    }

    /**
     * By default does nothing, so a payload update such as setItem only refreshes data unless this
     * is overridden.
     */
    open fun onBindWithPayloads(position: Int, item: T, payloads: List<Any>) {}

    /**
     * Null makes the adapter install an ItemTouchListener.
     */
    open fun getTouchListener(): View.OnTouchListener? {
        return null
    }

    open fun onLongClick(position: Int, item: T) {}
    open fun onClick(position: Int, item: T) {}
    open fun onDoubleClick(position: Int, item: T) {}
    /**
     * Copied onto itemView.isClickable when the holder is created.
     */
    open val isClickable: Boolean
        get() = true
}
