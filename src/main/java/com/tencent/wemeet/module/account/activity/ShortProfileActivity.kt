package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ShortProfileActivity : BaseActivity() {

    override val layoutResID: Int
        get() = R.layout.wm_activity_short_profile

    /**
     * Only the header is wired; everything else comes from the layout.
     */
    override fun initViews() {
        super.initViews()

        findViewById<HeaderView>(R.id.shortProfileHeaderView).setDefaultAction(this)
    }
}
