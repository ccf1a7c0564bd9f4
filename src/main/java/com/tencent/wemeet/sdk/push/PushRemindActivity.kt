/*
 * Hosts the push-reminder layout. When a new intent reaches the running activity, it asks its
 * JoinFromNotificationView to send the routing data to its view model again.
 */
package com.tencent.wemeet.sdk.push

import android.content.Intent

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

class PushRemindActivity(private val layoutId: Int = R.layout.wm_activity_push_remind) : BaseActivity() {
    override fun getLayoutId() = layoutId
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
       val view :JoinFromNotificationView = findViewById(R.id.appPushView)
        view.setRouterDate()
    }

}
