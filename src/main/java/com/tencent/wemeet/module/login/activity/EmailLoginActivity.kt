/*
 * Email login screen that gives BaseLoginActivity its layout and the login button as its input
 * view.
 */
package com.tencent.wemeet.module.login.activity

import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.account.BaseLoginActivity

class EmailLoginActivity(private val layoutId: Int = R.layout.wm_activity_email_login) : BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    /**
     * Returns null when the current layout has no view with id btnLogin.
     */
    override fun getInputView(): View? {
        return findViewById(R.id.btnLogin)
    }
}
