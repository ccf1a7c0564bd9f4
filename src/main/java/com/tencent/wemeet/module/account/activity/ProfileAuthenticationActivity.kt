/*
 * Shows the profile authentication layout; the header's left tap finishes the activity through
 * onBackClick, whose View argument is needed by the listener type but never read.
 */
package com.tencent.wemeet.module.account.activity

import android.view.View
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileAuthenticationActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.wm_activity_profile_authentication

    override fun onInitViews() {
        super.onInitViews()
        findViewById<HeaderView>(R.id.profileAuthHeaderView).setLeftClickListener(this::onBackClick)
    }

    private fun onBackClick(ev: View) {
        finish()
    }
}
