/*
 * Creates holders by inflating one fixed layout into the parent without attaching it, then passing
 * the view to the given factory.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class LayoutViewHolderCreator<T : Any>(
    private val viewHolderFactory: (View) -> ListViewHolder<T>, private val layoutId: Int
) : SimpleListAdapter.ViewHolderCreator<T> {
    override fun createHolder(parent: ViewGroup, viewType: Int): ListViewHolder<T> {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return viewHolderFactory.invoke(itemView)
    }
}
