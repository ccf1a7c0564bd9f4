package com.tencent.wemeet.module.video.view

/**
 * Told when the speaker view's big view is double-tapped (onTrigger).
 */
interface InMeetingBigViewDoubleClickCallback {
    fun onTrigger()
}
