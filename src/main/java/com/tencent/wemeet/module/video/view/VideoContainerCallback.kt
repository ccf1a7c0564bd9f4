/*
 * Forwards the custom container's events to InMeetingVideoContainer: page counts go to
 * updatePages, clicked video items go to the recycler view's double-tap handling, and big-view
 * info is sent to its view model.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * 自定义视频容器的回调
 */
internal class VideoContainerCallback constructor(
    private val container: InMeetingVideoContainer
) : InMeetingVideosCustomContainer.Callback {

    override fun onPageCountChanged(count: Int, selected: Int) {
        container.updatePages(count, selected)
    }

    override fun onVideoItemClicked(data: Variant.Map, ratio: Int) {
        container.binding.inMeetingVideosRecyclerView.handleDoubleTapUserAlt(data, ratio)
    }

    override fun onBigViewInfoChanged(data: Variant.Map) {
        container.binding.inMeetingVideosRecyclerView.sendDataToViewModel(data)

    }

}
