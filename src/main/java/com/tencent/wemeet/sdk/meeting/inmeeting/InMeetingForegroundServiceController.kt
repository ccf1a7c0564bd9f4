package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * Panel lifecycle and data callbacks plus stop. Data arrives as Variant maps.
 */
interface InMeetingForegroundServiceController {
    fun onPanelShown()
    fun onPanelHidden()
    fun onPanelReset()
    fun onPanelDataChanged(data: Variant.Map)
    fun onPanelStateChanged(data: Variant.Map)
    fun stop()
}
