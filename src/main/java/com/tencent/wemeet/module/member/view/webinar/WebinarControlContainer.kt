/*
 * Inflates the webinar control binding into this frame and, as a tab-switch listener, points its
 * webinarControl at a new target whenever the panelists or attendees tab is chosen.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.wemeet.module.member.binding.WebinarControlBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "member")
class WebinarControlContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WebinarUserListTabs.WebinarTabSwitchListener {

    val binding = WebinarControlBinding.inflate(LayoutInflater.from(context), this)

    override fun showPanelistsTab() {
        // The panelists tab passes target 0, and the attendees tab below passes 1.
        binding.webinarControl.setControlTarget(0)
    }

    override fun showAttendeesTab() {
        binding.webinarControl.setControlTarget(1)
    }
}
