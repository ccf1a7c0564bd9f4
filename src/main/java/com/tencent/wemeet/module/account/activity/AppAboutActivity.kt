/*
 * Displays the about layout; AppAboutsView checks whether its context is this class to show and
 * dismiss loading while logs are shared.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class AppAboutActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.wm_activity_abouts
    override fun onInitViews() {
        super.onInitViews()
        findViewById<HeaderView>(R.id.aboutHeaderView).setDefaultAction(this)
    }
}
