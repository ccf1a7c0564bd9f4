package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

/**
 * 按视图样式（[VideoViewType]）创建对应的 ViewHolder。
 */
internal class InMeetingVideosAdapter(private val recyclerView: InMeetingVideosRecyclerView) :
    ListAdapter3<Variant>() {
    override fun createItemViewHolder(inflater: ListAdapter3.ItemInflater, viewType: Int): ListViewHolder<Variant> {
        // Every VideoViewType value has a branch, so the when needs no else. The viewType passed
        // in is the ordinal produced by getItemViewType.
        return when (VideoViewType.fromInt(viewType)) {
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
     * The type is read from each item's map and returned as its ordinal, which fromInt turns back
     * into a VideoViewType. Reordering the enum changes these ints, so both sides must agree.
     */
    override fun getItemViewType(position: Int): Int {
        val variant = getItems()[position]
        val type = VideoViewType.fromMap(variant.asMap())
        return type.ordinal
    }
}
