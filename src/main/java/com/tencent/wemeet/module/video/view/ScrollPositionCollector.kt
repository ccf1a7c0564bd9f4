/*
 * Scrolls the list's paging helper to each emitted position; a fractional Number is truncated, so
 * 2.7 scrolls to 2.
 */
package com.tencent.wemeet.module.video.view

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollPositionCollector(private val recyclerView: InMeetingVideosRecyclerView) :
    FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        val position = value.toInt()
        recyclerView.pagingHelper.scrollToPosition(position)
    }
}
