/*
 * Lists time zones held as Variant maps in a vertical list with single selection. setTimeZones
 * replaces the adapter data, and VH writes each row's "desc" text, marking the row selected when
 * the SelectionTracker holds its position. selectAndScrollTo scrolls a position to the top and
 * selects it. Item id, selection key and position are the same number, because the adapter uses
 * the position as a stable id and the key provider maps keys back through attached view holders.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.TimeZoneItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

@WemeetModule(name = "schedule_meeting")
class TimeZoneRecyclerView(
    context: Context,
    attr: AttributeSet?
) : RecyclerView(context, attr) {

    private val mAdapter = TimeZoneAdapter<Variant.Map>(
        { itemView -> VH(itemView) },
        R.layout.wm_item_timezone
    )

    // SelectionTracker.Builder 需要先设置好 adapter
    init {
        this.adapter = mAdapter
        this.layoutManager = LinearLayoutManager(context)
    }

    /**
     * This is declared after the init block, so the adapter is already set when this initializer
     * runs. Keys are Long item ids, and the predicate allows only one selected item at a time.
     */
    private val selectionTracker = SelectionTracker.Builder<Long>(
        "timeZoneTracker",
        this,
        TimeZoneItemKeyProvider(ItemKeyProvider.SCOPE_CACHED, this),
        TimeZoneDetailsLookUp(this),
        StorageStrategy.createLongStorage()
    )
        .withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())
        .build()

    fun setTimeZones(data: Variant.List) {
        val mapList = mutableListOf<Variant.Map>()
        // Each element is converted with asMap and its copy() result is stored in a new list on
        // every call.
        for (it in data) {
            mapList.add(it.asMap().copy())
        }
        mAdapter.setData(mapList)
    }

    fun selectAndScrollTo(i: Int) {
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
        // The position doubles as the selection key because getItemId returns the position.
        selectionTracker.select(i.toLong())

        selectionTracker.addObserver(TimeZoneSelectionObserver(this))
    }


    /**
     * Returns an empty string when the map has no "desc" entry.
     */
    fun getDescription(data: Variant.Map): String {
        var desc = ""
        if (data.has("desc")) {
            desc = data.getString("desc")
        }
        return desc
    }

    inner class VH(itemView: View) :
        ListViewHolder<Variant.Map>(itemView) {

        val binding = TimeZoneItemBinding.bind(itemView)

        override fun onBind(position: Int, item: Variant.Map) {
            this.bindItem(position, item)
        }

        fun getItemDetails2(): ItemDetailsLookup.ItemDetails<Long> = TimeZoneItemDetails(this)

        protected fun bindItem(position: Int, item: Variant.Map) {
            // 当前没有任何Item被选中时，不更新
            if (!selectionTracker.hasSelection()) {
                return
            }
            val desc = getDescription(item)
            itemView.run {
                // Text and the selected flag are written only once some item is selected. Before
                // that, a row keeps whatever the layout or an earlier bind left in it.
                binding.tvZoneTime.isSelected = selectionTracker.isSelected(position.toLong())
                binding.tvZoneTime.text = desc
            }
        }
    }

    private inner class TimeZoneAdapter<T : Any>(viewHolderCreator: (View) -> ListViewHolder<T>, @LayoutRes layoutId: Int): ListAdapter2<T>(viewHolderCreator, layoutId) {
        init {
            // Stable ids let findViewHolderForItemId in the key provider find rows. Here an item's
            // id is simply its position, so row 3 has id 3.
            setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    private inner class TimeZoneDetailsLookUp(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
        override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
            // 获取按下时的view
            val view: View? = recyclerView.findChildViewUnder(event.x, event.y)
            // Touches that are not over a row yield null. Otherwise the cast to VH holds, because
            // the adapter builds every holder through the VH creator.
            if (view != null) {
                // 使用holder自定义的接口，返回itemDetail
                val viewHolder = recyclerView.getChildViewHolder(view) as VH
                return viewHolder.getItemDetails2()
            }
            return null
        }
    }

    private inner class TimeZoneItemKeyProvider(scope: Int, private val recyclerView: RecyclerView): ItemKeyProvider<Long>(scope) {
        override fun getKey(position: Int): Long? = getItemKeyAt(position)

        override fun getPosition(key: Long): Int = getPositionForId(key)

        fun getItemKeyAt(i: Int): Long? {
            val adapter = recyclerView.adapter
            return adapter?.getItemId(i)
        }

        fun getPositionForId(key: Long): Int {
            // Only attached holders are searched, so a key whose row is not currently laid out
            // maps to -1.
            val viewHolder = recyclerView.findViewHolderForItemId(key)
            return viewHolder?.layoutPosition ?: -1
        }
    }
}
