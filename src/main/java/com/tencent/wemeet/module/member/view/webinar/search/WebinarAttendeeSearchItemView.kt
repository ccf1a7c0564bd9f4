/*
 * Attendee item view for search results that binds to its own view-model type and replaces how a
 * controller is bound.
 */
package com.tencent.wemeet.module.member.view.webinar.search

import android.content.Context
import android.util.AttributeSet

import com.tencent.wemeet.module.member.view.webinar.WebinarAttendeeItemView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersListener

@WemeetModule(name = "member")
class WebinarAttendeeSearchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebinarAttendeeItemView(context, attrs, defStyleAttr) {
    override val viewModelType: Int = 549381030
    /**
     * Binding only calls onPanelHidden on the controller with the row's index, and the superclass
     * implementation is not invoked.
     */
    override fun bindController(controller: WebinarMembersListener, index: Variant) {
        controller.onPanelHidden(index)
    }
}
