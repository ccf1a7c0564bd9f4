/*
 * SSO email login screen that gives BaseLoginActivity its layout and the login button as its input
 * view.
 */
package com.tencent.wemeet.module.login.activity

import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.account.BaseLoginActivity

class SSOEmailLoginActivity(private val layoutId: Int = R.layout.wm_activity_sso_email_login) : BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    override fun getInputView(): View? {
        return findViewById(R.id.btnLogin)
    }
}
