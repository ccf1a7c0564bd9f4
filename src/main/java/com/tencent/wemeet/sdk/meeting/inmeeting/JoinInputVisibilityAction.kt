package com.tencent.wemeet.sdk.meeting.inmeeting

import kotlinx.coroutines.CoroutineScope

class JoinInputVisibilityAction(private val meetingView: InMeetingView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Emits the same hidden state as WaitingRoomJoinedAction. MediaRoomJoinedAction shows the
        // view again.
        meetingView.visibleStateFlow.emit(false)
    }
}
