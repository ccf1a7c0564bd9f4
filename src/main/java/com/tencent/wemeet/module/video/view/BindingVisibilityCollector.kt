/*
 * Shows or hides the video list on each Boolean? emission, but does nothing while the holder's
 * current state is 0. It shows the list only when the list is hidden, the value is true and no
 * praise view is showing. It hides the list only when the list is visible, the value is false and
 * some video is visible.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.meeting.inmeeting.exported.IntegerStateFlowHolder
import com.tencent.wemeet.sdk.view.visible
import kotlinx.coroutines.flow.FlowCollector

internal class BindingVisibilityCollector(
    private val stateHolder: IntegerStateFlowHolder,
    private val recyclerView: InMeetingVideosRecyclerView
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        val isBindingTriggerVisible = value
        val state = stateHolder.getStateFlow().value
        // State 0 ignores binding trigger changes
        if (state == 0) {
            return
        }
        // A null value matches neither branch, so the visibility stays as it was.
        if (recyclerView.visible.not() && isBindingTriggerVisible == true && recyclerView.getPraiseView()?.isShowing() != true) {
            recyclerView.setWindowVisibility(true)
            recyclerView.visible = true
        } else if (recyclerView.visible && isBindingTriggerVisible == false && recyclerView.isAnyVideoVisible()) {
            recyclerView.setWindowVisibility(false)
            recyclerView.visible = false
        }
    }
}
