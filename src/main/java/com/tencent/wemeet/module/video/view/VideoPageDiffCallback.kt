/*
 * Tells DiffUtil how the page list changed, leaving page identity and content checks to PageInfo.
 * For a page that stays but whose content differs, the payload is the map built by toReportMap
 * from the old page against the new one.
 */
package com.tencent.wemeet.module.video.view

import androidx.recyclerview.widget.DiffUtil

/**
 * 构建一个规则用于页面列表的刷新
 */
internal class VideoPageDiffCallback constructor(
    private val oldList: List<PageInfo>,
    private val newList: List<PageInfo>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isSamePage(newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isSameContent(newList[newItemPosition])
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        if (areItemsTheSame(oldItemPosition, newItemPosition) && !areContentsTheSame(oldItemPosition, newItemPosition)) {
            return oldList[oldItemPosition].toReportMap(newList[newItemPosition])
        }
        return null
    }

}
