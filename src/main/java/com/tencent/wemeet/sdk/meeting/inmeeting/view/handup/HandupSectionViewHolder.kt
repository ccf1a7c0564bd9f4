/*
 * Binds a hand-up section row and reports presses on it. On a long press, or a call to
 * onItemClick, the listener gets the three flags fixed at construction.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.handup

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchListView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.memberitemview.InMeetingSectionItemView

class HandupSectionViewHolder(itemView: View,
                              private val flagOne: Boolean,
                              private val flagTwo: Boolean,
                              private val flagThree: Boolean,
                              private var listener: SearchListView.SearchListCallback?): ListViewHolder<Variant.Map>(itemView) {

    override fun onBind(position: Int, item: Variant.Map) {
        bindSection(position, item)
    }

    override fun onLongClick(position: Int, item: Variant.Map) {
        onItemClick(position, item)
    }

    /**
     * Position and item are ignored. The listener always gets the constructor flags, and nothing
     * happens when the listener is null.
     */
    fun onItemClick(position: Int, item: Variant.Map) {
        listener?.onSceneStateChanged(flagOne, flagTwo, flagThree)
    }

    /**
     * Only InMeetingSectionItemView rows receive the item; any other view is left unchanged.
     */
    protected open fun bindSection(position: Int, item: Variant.Map) {
        if (itemView is InMeetingSectionItemView) {
            (itemView as InMeetingSectionItemView).updateSection(item)
        }
    }

}
