/*
 * Called by the floating view when its icon is tapped rather than dragged.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.pip

interface PipClickListener {
    fun onClick()
}
