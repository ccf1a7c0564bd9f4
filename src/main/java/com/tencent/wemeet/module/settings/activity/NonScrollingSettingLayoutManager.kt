/*
 * Linear layout manager built on a SettingActivity whose list refuses vertical scrolling, so its
 * rows stay fixed.
 */
package com.tencent.wemeet.module.settings.activity

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingSettingLayoutManager internal constructor(private val settingActivity: SettingActivity) :
    LinearLayoutManager(settingActivity) {
    override fun canScrollVertically(): Boolean = false
}
