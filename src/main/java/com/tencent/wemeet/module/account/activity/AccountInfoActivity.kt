/*
 * Shows the account info layout and closes the screen when the header's left button is tapped, by
 * handing the onBackClick method reference to HeaderView.
 */
package com.tencent.wemeet.module.account.activity

import android.view.View
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class AccountInfoActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.wm_activity_account_info

    override fun onInitViews() {
        super.onInitViews()
        findViewById<HeaderView>(R.id.accountInfoHeaderView).setLeftClickListener(this::onBackClick)
    }

    private fun onBackClick(ev: View) {
        finish()
    }
}
