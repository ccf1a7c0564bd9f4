/*
 * Hosts the host key input screen as an activity that only supplies its layout, removes the
 * transition animation when it pauses, and logs an info event each time it is destroyed.
 */
package com.tencent.wemeet.module.member.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class HostKeyInputActivity(@LayoutRes private val layoutId: Int = R.layout.wm_host_key_input_activity) :
    BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations removes the transition when the activity leaves the
        // foreground.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs every destroy at LEVEL_INFO with placeholder file and method fields. It also fires on
        // configuration-change recreation.
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "host_key_event, host key activity dismiss", null,
            "unknown_file", "unknown_method", 0
        )
    }
}
