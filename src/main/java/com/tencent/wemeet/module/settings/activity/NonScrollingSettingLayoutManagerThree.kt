/*
 * Linear layout manager for a SettingActivity list that reports vertical scrolling as unavailable,
 * so the rows do not scroll.
 */
package com.tencent.wemeet.module.settings.activity

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingSettingLayoutManagerThree internal constructor(private val settingActivity: SettingActivity) :
    LinearLayoutManager(settingActivity) {
    override fun canScrollVertically(): Boolean = false
}
