/*
 * Activity whose layout resource defaults to the simultaneous channel screen; getLayoutId hands
 * that resource to BaseActivity.
 */
package com.tencent.wemeet.module.siminterpret.activity

import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.sdk.base.BaseActivity

class SimultaneousChannelActivity(private val layoutResId: Int = R.layout.wm_activity_simulateneou_channel) :
    BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutResId
    }
}
