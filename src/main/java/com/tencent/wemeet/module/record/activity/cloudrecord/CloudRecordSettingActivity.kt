/*
 * Hosts the cloud recording settings screen, using the layout id given to the constructor.
 */
package com.tencent.wemeet.module.record.activity.cloudrecord

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.module.record.view.CloudRecordSettingView
import com.tencent.wemeet.sdk.base.BaseActivity

class CloudRecordSettingActivity(@LayoutRes private val layoutRes: Int = R.layout.wm_activity_cloud_record_setting) :
    BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onBackPressed() {
        // The settings view handles back first, then the default back step runs. The layout must
        // contain activityMeetingSetting, or this call fails.
        findViewById<CloudRecordSettingView>(R.id.activityMeetingSetting).onBackPressed()
        super.onBackPressed()
    }

}
