/*
 * When the collected value is 3, reports the page count with the first page selected and shows the
 * container; any other value, null included, hides it.
 */
package com.tencent.wemeet.module.video.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityFlowCollector constructor(
    private val container: InMeetingVideosCustomContainer
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        if (value == 3) {
            // 更新页数，当前页为第一页
            container.callback?.onPageCountChanged(container.pageAdapter.itemCount, 0)
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
    }

}
