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

    /**
     * Items match only when view type and user id agree; video items must also share the stream
     * id.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemData = oldList[oldItemPosition]
        val newItemData = newList[newItemPosition]
        if (oldItemData.viewType != newItemData.viewType) {
            return false
        }
        if (view.getItemUserId(oldItemData) != view.getItemUserId(newItemData)) {
            return false
        }
        if (oldItemData.viewType == CustomVideoViewType.Video) {
            if (view.getItemStreamId(oldItemData) != view.getItemStreamId(newItemData)) {
                return false
            }
        }
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemData = oldList[oldItemPosition]
        val newItemData = newList[newItemPosition]
        // Video cells never count as unchanged, so every diff rebinds them with the new rect
        // payload.
        if (oldItemData.viewType == CustomVideoViewType.Video) {
            return false
        }
        // Non-video cells are unchanged when their parsed rects are equal.
        val oldRect = view.parseItemRectOf(oldItemData.info)
        val newRect = view.parseItemRectOf(newItemData.info)
        return oldRect == newRect
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        if (areItemsTheSame(oldItemPosition, newItemPosition) && !areContentsTheSame(oldItemPosition, newItemPosition)) {
            // The payload is the new item's parsed rect, letting the holder move the cell without
            // a full rebind.
            return view.parseItemRectOf(newList[newItemPosition].info)
        }
        return null
    }

}
