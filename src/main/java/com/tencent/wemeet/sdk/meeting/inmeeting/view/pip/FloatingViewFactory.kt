/*
 * Lets PipViewManager build its floating view from a Context.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.pip

import android.content.Context

interface FloatingViewFactory {
    fun createFloatingView(context: Context): FloatingView
}
