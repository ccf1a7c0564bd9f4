/*
 * Reports scrolling of the history list as a scene to AppConfig.listener. The scene starts on any
 * non-idle state and ends once scrolling goes idle.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.base.AppConfig

class HistoryMeetingScrollListener: RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            AppConfig.listener?.onSceneEnd("scroll_history_meeting_list")
        } else {
            // Both dragging and settling reach this branch, so onSceneStart may be called more
            // than once in one gesture.
            AppConfig.listener?.onSceneStart("scroll_history_meeting_list")
        }
    }


}
