/*
 * Displays the email layout; its header behaviour comes from setDefaultAction with this activity,
 * not from a back listener written here.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileEmailActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.wm_activity_account_email

    override fun onInitViews() {
        super.onInitViews()
        findViewById<HeaderView>(R.id.profileEmailHeaderView).setDefaultAction(this)
    }
}
