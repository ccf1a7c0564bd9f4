package com.tencent.wemeet.sdk.base.widget.list

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Every row inflates layoutId and gets its holder from viewHolderCreator. The list passed in is
 * kept without copying, as in ItemListAdapter.
 */
open class ListAdapter2<T : Any>(
    private val viewHolderCreator: (View) -> ListViewHolder<T>,
    @LayoutRes private val layoutId: Int,
    data: MutableList<T> = mutableListOf()
) : InflaterListAdapter<T>(data) {

    /**
     * The adapter's own list: changes to it show after a notify call.
     */
    val items: MutableList<T>
        get() = getData() as MutableList<T>

    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<T> {
        return viewHolderCreator(inflater.inflate(layoutId))
    }
}
