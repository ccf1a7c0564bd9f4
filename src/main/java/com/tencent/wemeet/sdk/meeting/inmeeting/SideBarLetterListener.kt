package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist.SideBar

internal class SideBarLetterListener(private val view: ChooseCountyView) :
    SideBar.TouchingLetterListener {
    override fun onTouchingLetterChanged(letter: String) {
        // 该字母首次出现的位置
        val position: Int = view.mAdapter.getPositionForSection(letter[0])
        if (position != -1) {
            view.binding.countryListView.setSelection(position)
        }
    }
}
