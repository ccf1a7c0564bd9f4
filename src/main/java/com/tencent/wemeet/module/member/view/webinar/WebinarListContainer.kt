/*
 * Hosts the panelists and attendees lists from wm_webinar_list_container and, on each tab switch,
 * shows only the child whose id matches the chosen tab.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "member")
class WebinarListContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WebinarUserListTabs.WebinarTabSwitchListener {

    init {
        inflate(context, R.layout.wm_webinar_list_container, this)
    }

    override fun showPanelistsTab() {
        showOnlyChild(R.id.panelistsView)
    }

    override fun showAttendeesTab() {
        showOnlyChild(R.id.attendeesView)
    }

    /**
     * Walks every direct child, and hides any child with a different id, including one without an
     * id, so only the matching list stays visible.
     */
    private fun showOnlyChild(id: Int) {
        children.forEach {
            it.setVisible(it.id == id)
        }
    }
}
