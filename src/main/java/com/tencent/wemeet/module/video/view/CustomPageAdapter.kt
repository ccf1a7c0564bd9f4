/*
 * Supplies the view holders for the custom video page list: each item's view type is the ordinal
 * of its itemType, and createItemHolder turns that ordinal back into the enum to inflate the
 * matching cell and build one of the page view's inner holder classes.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

/**
 * 自定义视频页面 adapter
 */
internal class CustomPageAdapter constructor(
    private val view: InMeetingVideoCustomPageView
) : InflaterListAdapter<CustomItemData>() {

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the only link to createItemHolder, so reordering the enum constants
        // changes the numbers stored here.
        return getData()[position].itemType.ordinal
    }

    override fun createItemHolder(
        inflater: InflaterListAdapter.ItemInflater,
        viewType: Int
    ): ListViewHolder<CustomItemData> {
        val type = CustomVideoViewType.fromOrdinal(viewType)
        return when (type) {
            CustomVideoViewType.Video ->
                view.VideoItemViewHolder(inflater.inflate(R.layout.wm_video_custom_cell))
            CustomVideoViewType.Web ->
                view.WebItemViewHolder(inflater.inflate(R.layout.wm_video_custom_web_cell))
            CustomVideoViewType.Empty ->
                view.EmptyItemViewHolder(inflater.inflate(R.layout.wm_video_custom_empty_cell))
        }
    }

}
