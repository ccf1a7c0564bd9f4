/*
 * Each Boolean the flow emits is written straight to the recycler view's isEnabled, so the latest
 * collected value wins.
 */
package com.tencent.wemeet.module.video.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * 把收到的开关值同步到 [InMeetingVideosRecyclerView] 内层 RecyclerView 的 enabled 状态。
 */
internal class RecyclerEnabledCollector(
    private val recyclerView: InMeetingVideosRecyclerView,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        recyclerView.isEnabled = value
    }
}
