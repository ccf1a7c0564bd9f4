/*
 * Linear layout manager tied to a SettingActivity; canScrollVertically returns false, so the list
 * will not scroll vertically.
 */
package com.tencent.wemeet.module.settings.activity

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingSettingLayoutManagerTwo internal constructor(private val settingActivity: SettingActivity) :
    LinearLayoutManager(settingActivity) {
    override fun canScrollVertically(): Boolean = false
}
