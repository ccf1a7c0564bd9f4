/*
 * Contract for recognizing the more-menu view, with an immersive-mode open/close event.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.view.View

interface MoreMenuView {
    fun isMoreMenuView(view: View): Boolean

    class ImmersiveModeEvent(private val open: Boolean)

    companion object
}
