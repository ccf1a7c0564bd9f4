/*
 * Activity for the quick-meeting settings screen: it shows the layout passed in (the settings
 * layout by default) and turns the status bar white after creation.
 */
package com.tencent.wemeet.module.quickmeeting.activity

import android.graphics.Color
import android.os.Bundle
import com.tencent.wemeet.module.quickmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class QuickMeetingSettingActivity(
        private val layoutResId: Int = R.layout.wm_activity_quick_meeting_setting
) : BaseActivity() {

    override fun getLayoutId(): Int = layoutResId

    override fun onCreateComplete(bundle: Bundle?) {
        super.onCreateComplete(bundle)
        window.statusBarColor = Color.WHITE
    }
}
