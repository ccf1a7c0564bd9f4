/*
 * Applies each emitted window state to the video list. The list is hidden for null, 0 or 3 and
 * shown otherwise, and the praise view is updated. For one video type the orientation may be
 * switched. Non-null states then go to handleVideoWindowState.
 */
package com.tencent.wemeet.module.video.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible
import kotlinx.coroutines.flow.FlowCollector

internal class VideoVisibilityCollector(private val recyclerView: InMeetingVideosRecyclerView) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        val isPureDataMode = value == 3
        recyclerView.visibility = when {
            value == null || value == 0 || isPureDataMode -> View.GONE
            else -> View.VISIBLE
        }
        if (recyclerView.visible) {
            // Only while visible, the praise view gets the adapter's current item count and is
            // repositioned.
            recyclerView.getPraiseView()?.onItemCountChanged(recyclerView.videoAdapter.itemCount, 0)
            recyclerView.setPraiseViewPosition()
        }
        // This runs even when the list is hidden, so any state other than 3 turns data-only mode
        // off again.
        recyclerView.getPraiseView()?.setDataOnlyMode(isPureDataMode)
        if (recyclerView.videoType == 4 && value == 0) {
            // The context's activity must be an InMeetingController or the cast throws. The
            // orientation toggles only outside picture-in-picture, in landscape, and when portrait
            // was not requested.
            if ((recyclerView.context.asActivity() as InMeetingController).pipController.isInPip.not()) {
                if (recyclerView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                    recyclerView.context.asActivity()?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ) {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "toggleOrientation when ${recyclerView.videoType} $value",
                        null, "unknown_file", "unknown_method", 0
                    )
                    recyclerView.toggleOrientation()
                }
            }
        }
        value?.let { recyclerView.handleVideoWindowState(value) }
    }
}
