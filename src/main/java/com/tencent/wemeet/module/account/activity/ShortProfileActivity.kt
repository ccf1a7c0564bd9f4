/*
 * Shows the short profile layout and, after the base view setup, gives the header its default
 * action bound to this activity.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ShortProfileActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.wm_activity_short_profile

    override fun onInitViews() {
        super.onInitViews()

        findViewById<HeaderView>(R.id.shortProfileHeaderView).setDefaultAction(this)
    }
}
