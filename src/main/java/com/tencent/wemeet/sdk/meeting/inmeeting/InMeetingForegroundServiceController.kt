package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * Control of the in-meeting foreground service: its floating share window, the record mark in it,
 * the share-audio state shown there, and stop. Extras arrive as Variant maps.
 */
interface InMeetingForegroundServiceController {
    fun startFloatingWindow(extra: Variant.Map)
    fun stopFloatingWindow()
    fun startRecordWindow()
    fun stopRecordWindow()
    fun updateShareAudioState(extra: Variant.Map)
    fun stop()
}
