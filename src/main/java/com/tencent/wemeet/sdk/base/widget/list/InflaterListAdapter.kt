/*
 * An adapter base that hands subclasses an ItemInflater bound to the RecyclerView parent, so they
 * can inflate item layouts without handling the parent or the attach flag themselves.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class InflaterListAdapter<T : Any>(data: MutableList<T> = mutableListOf()) : ItemListAdapter<T>(data) {
    override fun newViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder<T> {
        return createItemHolder(ItemInflater(parent), viewType)
    }

    protected abstract fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<T>

    /**
     * Inflates against the parent so the layout params from the XML apply. With the default false,
     * RecyclerView stays the one that attaches the view.
     */
    class ItemInflater(
        private val viewParent: ViewGroup, private val attachToParent: Boolean = false
    ) {
        fun inflate(layoutId: Int): View {
            return LayoutInflater.from(viewParent.context)
                .inflate(layoutId, viewParent, attachToParent)
        }
    }
}

/**
 * The name most callers use for this adapter.
 */
typealias ListAdapter3<T> = InflaterListAdapter<T & Any>
