package com.tencent.wemeet.sdk.meeting.inmeeting

import kotlinx.coroutines.CoroutineScope

class HideAudioLayoutIfNeeded(private val meetingView: InMeetingView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collectors of audioStateFlow must handle null, because null is emitted here to clear the
        // state.
        meetingView.audioStateFlow.emit(null)
    }
}
