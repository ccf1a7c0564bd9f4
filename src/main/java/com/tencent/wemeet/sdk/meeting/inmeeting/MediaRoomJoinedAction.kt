package com.tencent.wemeet.sdk.meeting.inmeeting

import kotlinx.coroutines.CoroutineScope

class MediaRoomJoinedAction(private val meetingView: InMeetingView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Joining the media room emits true. The waiting-room action emits false for the same
        // flow.
        meetingView.visibleStateFlow.emit(true)
    }
}
