/*
 * Builds list row holders: each invoke wraps the given item view in a HistoryMeetingItemHolder
 * that reports clicks to the shared listener.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class ItemHolderFactory(private val itemSelectListener: HistoryMeetingItemHolder.ItemClickListener) :
    (View) -> ListViewHolder<Variant> {
    override fun invoke(p1: View): ListViewHolder<Variant> {
        return createViewHolder(p1)
    }

    /**
     * Every holder gets the same listener instance.
     */
    private fun createViewHolder(itemView: View): ListViewHolder<Variant> {
        return HistoryMeetingItemHolder(itemView, itemSelectListener)
    }
}
