/*
 * Inflates the email authentication layout through getLayoutId and, after the base view setup,
 * wires the header's left button to onBackClicked so the activity finishes when it is tapped.
 */
package com.tencent.wemeet.module.account.activity

import android.view.View
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileEmailAuthenticationActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.wm_activity_profile_email_authentication

    override fun onInitViews() {
        super.onInitViews()
        findViewById<HeaderView>(R.id.profileAuthHeaderView)
            .setLeftClickListener(View.OnClickListener(this::onBackClicked))
    }

    /**
     * The clicked view is ignored; any tap simply finishes the activity.
     */
    private fun onBackClicked(v: View) {
        this.finish()
    }
}
