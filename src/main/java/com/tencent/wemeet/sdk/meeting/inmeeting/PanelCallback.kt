/*
 * Callback through which a panel reports that it was hidden or changed state.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

interface PanelCallback {
    fun onPanelHidden()

    fun onPanelStateChanged(newState: Int)
}
