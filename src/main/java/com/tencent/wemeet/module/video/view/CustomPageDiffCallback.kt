/*
 * Tells DiffUtil how the custom page's items changed between two lists, asking the page view for
 * each item's id, stream id and on-screen rect. Matching items that need updating get their new
 * rect as the change payload.
 */
package com.tencent.wemeet.module.video.view

import androidx.recyclerview.widget.DiffUtil

/**
 * 为自定义视频页面构建一个规则用于列表的刷新
 */
internal class CustomPageDiffCallback constructor(
    private val oldList: List<CustomItemData>,
    private val newList: List<CustomItemData>,
    private val view: InMeetingVideoCustomPageView
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemData = oldList[oldItemPosition]
        val newItemData = newList[newItemPosition]
        // Items match only when type, id and, for video items, stream id all agree; a video item
        // whose stream id changes is treated as a removal plus an insertion.
        if (oldItemData.itemType != newItemData.itemType) {
            return false
        }
        if (view.getCustomItemId(oldItemData) != view.getCustomItemId(newItemData)) {
            return false
        }
        if (oldItemData.itemType == CustomVideoViewType.Video) {
            if (view.getCustomItemStreamId(oldItemData) != view.getCustomItemStreamId(newItemData)) {
                return false
            }
        }
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemData = oldList[oldItemPosition]
        val newItemData = newList[newItemPosition]
        // Video items are never reported as unchanged, so every matched video item gets a change
        // event and a payload on each diff.
        if (oldItemData.itemType == CustomVideoViewType.Video) {
            return false
        }
        val oldRect = view.getItemRect(oldItemData.data)
        val newRect = view.getItemRect(newItemData.data)
        return oldRect == newRect
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        if (areItemsTheSame(oldItemPosition, newItemPosition) && !areContentsTheSame(oldItemPosition, newItemPosition)) {
            return view.getItemRect(newList[newItemPosition].data)
        }
        return null
    }

}
