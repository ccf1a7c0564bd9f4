/*
 * The view side of the video list implements this. It exposes the current list and whether it is
 * attached, takes a paging layout, and applies a new list with its diff.
 */
package com.tencent.wemeet.module.video.view

import androidx.recyclerview.widget.DiffUtil
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.PagingGridLayoutManager

interface VideoItemHolder {

    val currentList: VideoList<Variant>

    fun setListLayout(layout: PagingGridLayoutManager)

    val isViewAttached: Boolean

    fun applyDiff(newList: VideoList<Variant>, diffResult: DiffUtil.DiffResult)

}
