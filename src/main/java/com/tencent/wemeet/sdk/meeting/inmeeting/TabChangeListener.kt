/*
 * On tab selection, tells the view model which tab is now active and swaps the visibility of the
 * two panels.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.uikit.widget.WMTabBar

internal class TabChangeListener(
    private val view: MeetingInfoView,
    private val secondPanel: ViewGroup,
    private val firstPanel: ViewGroup
) : WMTabBar.TabChangeListener {
    override fun onTabSelected(position: Int) {
        // Position 0 sends code 5 and shows the first panel; any other position sends 6 and shows
        // the second. INVISIBLE keeps each panel's layout space.
        if (position == 0) {
            view.getViewModel().handle(5)
            secondPanel.visibility = View.INVISIBLE
            firstPanel.visibility = View.VISIBLE
        } else {
            view.getViewModel().handle(6)
            secondPanel.visibility = View.VISIBLE
            firstPanel.visibility = View.INVISIBLE
        }
    }
}
