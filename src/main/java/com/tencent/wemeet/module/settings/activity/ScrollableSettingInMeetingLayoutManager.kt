/*
 * Linear layout manager for SettingInMeetingActivity that explicitly reports vertical scrolling as
 * allowed, unlike the non-scrolling setting managers.
 */
package com.tencent.wemeet.module.settings.activity

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollableSettingInMeetingLayoutManager internal constructor(private val settingInMeetingActivity: SettingInMeetingActivity) :
    LinearLayoutManager(settingInMeetingActivity) {
    override fun canScrollVertically(): Boolean = true
}
