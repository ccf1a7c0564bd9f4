/*
 * Single-method callback for a raised-hands list to report that it was dismissed.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

interface HandupListCallback {
    fun onHandupDismissed()
}
