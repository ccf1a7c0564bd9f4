/*
 * Adapter for PageIndicatorDotView whose rows carry no data and are typed Unit, so only the row
 * count matters.
 */
package com.tencent.wemeet.sdk.base.widget

import android.view.View
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class PageIndicatorAdapter(
    private val owner: PageIndicatorDotView,
    viewHolderFactory: (View) -> ListViewHolder<Unit>,
    itemLayoutId: Int
) : ListAdapter2<Unit>(
    viewHolderFactory,
    itemLayoutId
) {
    /**
     * Read from the owner on every call, so changes to pageCount need no copy kept here.
     */
    override fun getItemCount(): Int {
        return owner.pageCount
    }

    override fun getItem(position: Int): Unit {
        setItem(position)
    }

    fun setItem(position: Int) {

    }
}
