/*
 * Supplies the holders for the pages of the custom video pager, keyed by the ordinal of each
 * PageInfo's itemType, which createItemHolder maps back to CustomVideoPageType. Ordinary pages get
 * a holder tied to the container; big video and big web pages get standalone holders with their
 * own layouts.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

/**
 * 自定义视频页面 adapter
 */
internal class VideoPageAdapter constructor(
    private val container: InMeetingVideosCustomContainer
) : InflaterListAdapter<PageInfo>() {

    override fun getItemViewType(position: Int): Int {
        return getData()[position].itemType.ordinal
    }

    override fun createItemHolder(
        inflater: InflaterListAdapter.ItemInflater,
        viewType: Int
    ): ListViewHolder<PageInfo> {
        val type = CustomVideoPageType.fromOrdinal(viewType)
        return when (type) {
            CustomVideoPageType.Page -> CustomPageViewHolder(
                inflater.inflate(R.layout.wm_video_custom_page), container
            )
            CustomVideoPageType.BigPageVideo -> SpeakerViewHolder(
                inflater.inflate(R.layout.wm_video_custom_video_big_page)
            )
            CustomVideoPageType.BigPageWeb -> WebBigViewHolder(
                inflater.inflate(R.layout.wm_video_custom_web_big_page)
            )
        }
    }

}
