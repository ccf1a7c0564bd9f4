/*
 * A concrete ItemListAdapter that delegates holder creation to a ViewHolderCreator. The secondary
 * constructor wraps a layout id and a view-to-holder factory in a LayoutViewHolderCreator.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.View
import android.view.ViewGroup

open class SimpleListAdapter<T : Any>(
    private val viewHolderCreator: ViewHolderCreator<T>,
    data: MutableList<T> = mutableListOf()
) : ItemListAdapter<T>(data) {

    constructor(
        viewHolderFactory: (View) -> ListViewHolder<T>,
        layoutId: Int,
        data: MutableList<T> = mutableListOf()
    ) : this(
        LayoutViewHolderCreator(
            viewHolderFactory, layoutId
        ), data
    )

    override fun newViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder<T> {
        return viewHolderCreator.createHolder(parent, viewType)
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface ViewHolderCreator<T : Any> {
        fun createHolder(parent: ViewGroup, viewType: Int): ListViewHolder<T>
    }
}
