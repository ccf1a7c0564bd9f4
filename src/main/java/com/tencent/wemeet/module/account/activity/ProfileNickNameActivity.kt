/*
 * Inflates the nickname layout and, after the base view setup, binds the header's left button to
 * onBackClicked, which finishes the activity without looking at the clicked view.
 */
package com.tencent.wemeet.module.account.activity

import android.view.View
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileNickNameActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.wm_activity_account_name

    override fun onInitViews() {
        super.onInitViews()

        findViewById<HeaderView>(R.id.profileNickNameHeaderView)
            .setLeftClickListener(View.OnClickListener(this::onBackClicked))
    }

    private fun onBackClicked(v: View) {
        this.finish()
    }
}
