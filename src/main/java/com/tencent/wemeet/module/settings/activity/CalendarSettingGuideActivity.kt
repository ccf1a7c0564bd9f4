/*
 * Activity hosting the calendar settings guide. Its layout id defaults to the guide layout, and
 * onPause passes zero animations to overridePendingTransition.
 */
package com.tencent.wemeet.module.settings.activity

import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity

class CalendarSettingGuideActivity(
    private val layoutId: Int = R.layout.wm_calendar_setting_guide_activity
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId
    override fun onPause() {
        super.onPause()
        // 禁用Activity原生退出动画
        overridePendingTransition(0, 0)
    }

}
