/*
 * Shows a vertical RecyclerView list of host candidates in which one row is selected. updateItems
 * stores the selected position and submits the data. Each row holder writes the "index" value into
 * an InMeetingSpecifiedHostItemView and shows the selection marker only on the row equal to
 * selectedIndex. A row click moves the selection, rebinds the old and new rows and notifies the
 * registered ItemClickCallback. The owning fragment reads the current choice through
 * getSelectItem.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.itemview.InMeetingSpecifiedHostItemView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.BaseUserListView

@WemeetModule(name = "member")
class SpecifiedHostListView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, style: Int = 0
) : BaseUserListView<Variant.Map>(context, attributes, style) {
    /**
     * A position past the last row is not rejected here; getSelectItem then returns null and
     * refreshItemAt skips it.
     */
    private var selectedIndex: Int = 0

    /**
     * Each row is inflated from wm_in_meeting_specified_host_item and bound through
     * SpecifiedHostItemViewHolder.
     */
    private val mAdapter =
        ListAdapter2<Variant.Map>({ itemView -> SpecifiedHostItemViewHolder(itemView) },
            R.layout.wm_in_meeting_specified_host_item)

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapter
    }

    private inner class SpecifiedHostItemViewHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {
        override fun onBind(position: Int, item: Variant.Map) {
            bindItem(position, item)
        }

        protected fun bindItem(position: Int, item: Variant.Map) {
            // Row views of any other type are left unbound.
            when (val view = itemView) {
                is InMeetingSpecifiedHostItemView -> {
                    if (item.has("index")) {
                        view.setUserIndexValue(Variant.CREATOR.ofInteger(item.getInteger("index")))
                    }
                    // Shows the marker only on the row at selectedIndex, so a rebind is what moves
                    // it.
                    view.setSelectVisible(position == selectedIndex)
                }
            }
        }

        override fun onClick(position: Int, item: Variant.Map) {
            onItemClicked(position, item)
        }

        fun onItemClicked(position: Int, item: Variant.Map) {
            selectItemFromClick(position)
        }
    }

    fun updateItems(data: List<Variant.Map>, index: Int) {
        // Set before submitData so that rows bound from the new data already see the new
        // selection.
        selectedIndex = index
        submitData(data)
    }

    private var itemClickCallback: SpecifiedHostListView.ItemClickCallback? = null

    fun setOnItemClickCallback(callback: SpecifiedHostListView.ItemClickCallback) {
        itemClickCallback = callback
    }

    interface ItemClickCallback {
        fun onItemClick(position: Int, item: Variant.Map?)
    }

    /**
     * With row 0 selected, tapping row 3 rebinds rows 0 and 3 and passes 3 and item 3 to the
     * callback. Tapping the already selected row does nothing, and the callback is not called.
     */
    private fun selectItemFromClick(index: Int) {
        if (index == selectedIndex) {
            return
        }
        val oldIndex = selectedIndex
        selectedIndex = index
        refreshItemAt(oldIndex)
        refreshItemAt(selectedIndex)
        itemClickCallback?.onItemClick(index, getSelectItem())
    }

    private fun refreshItemAt(index: Int) {
        // The previous selection may point past the current list, for example after updateItems.
        if (index >= mAdapter.getItemCount()) {
            return
        }
        mAdapter.notifyItemChanged(index)
    }

    fun getSelectItem(): Variant.Map? {
        if (selectedIndex >= mAdapter.getItemCount()) {
            return null
        }
        return mAdapter.getItem(selectedIndex)
    }
}
