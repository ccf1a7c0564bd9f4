/*
 * Shows the WeChat verification result layout. After the base view setup runs, it hands this
 * activity to the header's default action.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileVerifyWeChatResultActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.wm_activity_profile_verify_wechat_result

    override fun onInitViews() {
        super.onInitViews()
        // Called after super so that the header view exists to be found.
        findViewById<HeaderView>(R.id.headerView).setDefaultAction(this)
    }
}
