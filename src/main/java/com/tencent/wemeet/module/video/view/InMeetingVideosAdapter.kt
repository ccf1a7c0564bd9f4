/*
 * Chooses the view layout and holder for each in-meeting video list item. getItemViewType reads
 * the item's map through VideoViewType.fromMap and returns the type's ordinal. createItemHolder
 * then resolves that number with VideoViewType.fromOrdinal to pick one of three layouts. Tile
 * holders are inner to the recycler view, so they are built through the passed recyclerView.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

/**
 * 按视图样式（[VideoViewType]）创建对应的 ViewHolder。
 */
internal class InMeetingVideosAdapter(private val recyclerView: InMeetingVideosRecyclerView) :
    InflaterListAdapter<Variant>() {
    override fun createItemHolder(inflater: InflaterListAdapter.ItemInflater, viewType: Int): ListViewHolder<Variant> {
        return when (VideoViewType.fromOrdinal(viewType)) {
            VideoViewType.Tile -> recyclerView.TileViewHolder(
                inflater.inflate(R.layout.wm_in_meeting_video_tile_cell)
            )
            VideoViewType.BigSmall -> VideoSpeakViewHolder(
                inflater.inflate(
                    R.layout.wm_in_meeting_videos_speak_view
                )
            )
            VideoViewType.SecondBigSmall -> VariantViewHolder(
                inflater.inflate(
                    R.layout.wm_in_meeting_videos_two_member_layout
                )
            )
        }
    }

    /**
     * The ordinal returned here is the viewType later passed to createItemHolder, so both
     * conversions must agree for every enum entry.
     */
    override fun getItemViewType(position: Int): Int {
        val variant = getData()[position]
        val type = VideoViewType.fromMap(variant.asMap())
        return type.ordinal
    }
}
