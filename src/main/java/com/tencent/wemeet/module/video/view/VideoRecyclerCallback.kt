/*
 * Forwards the video recycler view's events to InMeetingVideoContainer and its optional parts:
 * page counts, rotate and lock button state, the visible video view type, and big-view data for
 * the custom container. Each call is skipped when the target part is null.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * 视频列表的回调
 */
internal class VideoRecyclerCallback constructor(
    private val container: InMeetingVideoContainer
) : InMeetingVideosRecyclerView.RecyclerCallback {

    override fun onSpeakerViewCreated(callback: SpeakerViewHost.SpeakerViewCallback) {
        callback.setRelayData(container.offsetSource)
    }

    override fun onPageCountChanged(count: Int, selected: Int) {
        container.updatePages(count, selected)
    }

    override fun onRotateRequestChanged(needToShow: Boolean) {
        container.legacyRotateButton?.setRequestToShow(needToShow)
    }

    override fun onLockStateChanged(isLock: Boolean) {
        container.lockButton?.setHostVisible(isLock)
    }

    override fun onVideoViewTypeChanged(type: VideoViewType) {
        container.unifiedRotateButton?.onVideoItemScrolled(type)
    }

    override fun onBigViewPendingChanged(isPending: Boolean) {
        container.customContainer?.bigViewPending = isPending
    }

    override fun isBigViewFirstPage(): Boolean {
        // Without a custom container, the big view is reported as not on the first page.
        return container.customContainer?.isBigViewFirstPage() ?: false
    }

    override fun updateBigViewData(data: Variant.Map) {
        container.customContainer?.updateBigViewData(data)
    }

    override fun reportBigViewInfo() {
        container.customContainer?.reportBigViewInfo()
    }

}
