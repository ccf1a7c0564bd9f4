/*
 * Contract for the in-meeting screen. It covers commands to leave the meeting, show the waiting
 * room, and open or close the leave dialog and settings. It also covers toolbar visibility, page
 * and layout changes, and panels. There are picture-in-picture hooks, and queries about window,
 * rotation and join state. ExtraKeys holds the string keys for joining, going to the waiting room
 * or leaving.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.view.View

@Suppress("UNUSED")
interface InMeetingView2 {

    companion object ExtraKeys {
        /**
         * 是否需要Joined
         */
        val needJoinKey = "need_join"

        /**
         * 是否加入等候厅
         */
        val isToWaitingRoomKey = "is_to_waiting_room"

        /**
         * 是否离开会议
         */
        val needLeaveMeetingKey = "need_leave_meeting"
    }

    fun leaveMeeting()

    fun showWaitingRoom()

    fun onEnterPip()

    fun onExitPip()

    fun showLeaveDialog()

    fun hideLeaveDialog()

    fun showSettings()

    fun hideSettings()

    fun refreshLayout()

    fun setToolbarVisible(visible: Boolean)

    fun setPageIndex(pageIndex: Int)

    fun setLayoutMode(layoutIndex: Int)

    fun showBusinessCardPanel()

    fun showRedPacketPanel()

    /** Enters (true) or leaves picture-in-picture; false when it could not. */
    fun switchPipMode(enter: Boolean): Boolean

    fun closeAllDialogs()

    fun hasFloatingWindowPermission(): Boolean

    fun isSystemBarsHidden(): Boolean

    fun isPortraitLocked(): Boolean

    fun isAutoRotateEnabled(): Boolean

    val topPanelView: View
    val toolbarView: View
    val bottomBarView: View
    val pipController: PIPController
    val isJoinPending: Boolean
    val isMeetingVisible: Boolean
}
