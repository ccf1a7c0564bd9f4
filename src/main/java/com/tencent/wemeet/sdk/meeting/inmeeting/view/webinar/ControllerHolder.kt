/*
 * Lets a view find the WebinarMembersListener of its nearest ControllerHolder ancestor, caching it
 * as a view tag so later lookups skip the walk.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar

import android.view.View
import com.tencent.wemeet.module.base.R

interface ControllerHolder {
    /**
     * Implementers must be Views. A holder with no cached tag and no holder ancestor fails when
     * the walk reaches the root.
     */
    fun getController(): WebinarMembersListener {
        val view = this as View
        return view.getTag(R.id.tag_webinar_member_controller) as WebinarMembersListener? ?: run {
            // Walk up to the nearest ControllerHolder ancestor and cache its controller on this view
            var rootView: View = view.parent as View

            while (rootView !is ControllerHolder) {
                rootView = rootView.parent as View
            }
            (rootView as ControllerHolder).getController().also {
                view.setTag(R.id.tag_webinar_member_controller, it)
            }
        }
    }
}
