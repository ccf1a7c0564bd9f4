/*
 * Shows the WeChat rebinding screen and passes this activity to the header's default action. As an
 * ActivityHolder.Host it returns itself as the base activity.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileRebindWeChatActivity : BaseActivity(), ActivityHolder.Host {

    override fun getLayoutId(): Int = R.layout.wm_activity_profile_rebind_wechat

    override fun getBaseActivity(): ProfileRebindWeChatActivity {
        return this
    }

    /**
     * Left empty, so nothing is released or saved when the holder prepares to detach.
     */
    override fun prepareDetach() {
    }

    override fun onInitViews() {
        super.onInitViews()
        findViewById<HeaderView>(R.id.headerView).setDefaultAction(this)
    }
}
