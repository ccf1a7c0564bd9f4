/*
 * Activity that only supplies the notification setting layout and takes everything else from
 * BaseActivity.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class NotificationSettingActivity(
    private val layoutResId: Int = R.layout.wm_activity_notification_setting
) : BaseActivity() {

    /**
     * Returns the constructor value, so the default layout applies unless another resource is
     * passed in.
     */
    override fun getLayoutId(): Int {
        return layoutResId
    }

}
