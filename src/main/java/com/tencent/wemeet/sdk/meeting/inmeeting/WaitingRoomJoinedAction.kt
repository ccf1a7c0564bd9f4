package com.tencent.wemeet.sdk.meeting.inmeeting

import kotlinx.coroutines.CoroutineScope

class WaitingRoomJoinedAction(private val meetingView: InMeetingView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hides the meeting view. MediaRoomJoinedAction emits true to show it again.
        meetingView.visibleStateFlow.emit(false)
    }
}
