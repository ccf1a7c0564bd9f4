package com.tencent.wemeet.sdk.meeting.inmeeting

/**
 * Suspends until the flow accepts the value, so callers must run it in a coroutine.
 */
internal suspend fun InMeetingView.updateLayoutTypeCoroutine(flag: Int) {
    // 通过状态流下发新的布局类型
    audioStateFlowOf.emit(flag)
}
