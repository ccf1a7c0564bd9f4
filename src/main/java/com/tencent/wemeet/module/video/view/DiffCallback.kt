/*
 * Decides item identity and content equality for list diffs, where each item is a Variant map.
 * Each item's VideoViewType is read from its map, and the comparison is passed to that type only
 * when both items share it.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter

internal class DiffCallback :
    ItemListAdapter.DiffCallback<Variant> {
    //判断是否为同一个item
    override fun areItemsTheSame(
        oldItem: Variant,
        newItem: Variant
    ) = isSameItem(oldItem, newItem)

    //判断item的内容是否一样
    override fun areContentsTheSame(
        oldItem: Variant,
        newItem: Variant
    ) = isSameContent(oldItem, newItem)

    fun isSameItem(oldItem: Variant, newItem: Variant): Boolean {
        val oldType = VideoViewType.fromMap(oldItem.asMap())
        val newType = VideoViewType.fromMap(newItem.asMap())
        // A type mismatch short-circuits, so a type's own comparison only ever sees two items of
        // that type.
        return oldType == newType && oldType.areItemsTheSame(oldItem, newItem)
    }

    fun isSameContent(oldItem: Variant, newItem: Variant): Boolean {
        val oldType = VideoViewType.fromMap(oldItem.asMap())
        val newType = VideoViewType.fromMap(newItem.asMap())
        return oldType == newType && oldType.areContentsTheSame(oldItem, newItem)
    }
}
