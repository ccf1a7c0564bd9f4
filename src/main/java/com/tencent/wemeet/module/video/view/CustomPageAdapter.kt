package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

/**
 * 自定义视频页面 adapter
 */
internal class CustomPageAdapter constructor(
    private val view: InMeetingVideoCustomPageView
) : ListAdapter3<CustomItemData>() {

    /**
     * View type is the enum ordinal, and createViewHolder maps it back with fromValue, so enum
     * order must match fromValue.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.ordinal
    }

    override fun createViewHolder(
        inflater: ListAdapter3.ItemInflater,
        viewType: Int
    ): ListViewHolder<CustomItemData> {
        val type = CustomVideoViewType.fromValue(viewType)
        // Every CustomVideoViewType needs a branch here; a new value makes this when
        // non-exhaustive.
        return when (type) {
            CustomVideoViewType.Video ->
                com.tencent.wemeet.module.video.view.VideoItemViewHolder(inflater.inflate(R.layout.wm_video_custom_cell))
            CustomVideoViewType.Web ->
                com.tencent.wemeet.module.video.view.WebItemViewHolder(inflater.inflate(R.layout.wm_video_custom_web_cell))
            CustomVideoViewType.Empty ->
                com.tencent.wemeet.module.video.view.EmptyItemViewHolder(inflater.inflate(R.layout.wm_video_custom_empty_cell))
        }
    }

}
