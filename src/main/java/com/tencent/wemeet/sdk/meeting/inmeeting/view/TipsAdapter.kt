/*
 * Maps each tips item to a view holder by its ItemType. Types 1, 2 and 3 get the normal, circle
 * and on-air layouts with their holders. Type 7 reuses the normal layout with
 * ExtraDataTipsViewHolder. The holders are created on the tipsView instance. Any other type throws
 * IllegalArgumentException when its holder is created.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class TipsAdapter(private val tipsView: InMeetingTipsView): ListAdapter3<InMeetingTipsView.TipsItem>() {
    override fun getItemViewType(position: Int): Int {
        return getData()[position].ItemType
    }

    override fun createItemHolder(itemInflater: InflaterListAdapter.ItemInflater, itemType: Int): ListViewHolder<InMeetingTipsView.TipsItem> {
        return when (itemType) {
            1 ->
                tipsView.TipsViewHolder(itemInflater.inflate(R.layout.wm_item_tips_normal_type))

            2 ->
                tipsView.IconTipsViewHolder(itemInflater.inflate(R.layout.wm_item_tips_circle_type))

            3 ->
                tipsView.TextTipsViewHolder(itemInflater.inflate(R.layout.wm_item_tips_on_air_type))

            7 ->
                tipsView.ExtraDataTipsViewHolder(itemInflater.inflate(R.layout.wm_item_tips_normal_type))

            else -> throw IllegalArgumentException("item type must be one of [kInMeetingNormalType,kInMeetingCircleType]")
        }
    }
}
