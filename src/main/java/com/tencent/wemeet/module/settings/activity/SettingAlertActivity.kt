/*
 * Shows the in-settings reminder screen from a layout id given to the constructor, which defaults
 * to the alert layout.
 */
package com.tencent.wemeet.module.settings.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 设置内提醒
 */
class SettingAlertActivity(@LayoutRes private val layoutResId: Int = R.layout.wm_settings_activity_alert) :
        BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutResId
    }
}
