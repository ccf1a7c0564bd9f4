/*
 * Displays the profile layout; unlike the screens that wire setLeftClickListener to finish, its
 * header behaviour comes from setDefaultAction with this activity.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.wm_account_layout_profile
    override fun onInitViews() {
        super.onInitViews()
        findViewById<HeaderView>(R.id.profileHeaderView).setDefaultAction(this)
    }
}
