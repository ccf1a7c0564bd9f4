/*
 * Email-authentication step of login, with swipe-back turned off and the next button as its input
 * view.
 */
package com.tencent.wemeet.module.login.activity

import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.account.BaseLoginActivity

class LoginEmailAuthActivity(private val layoutId: Int = R.layout.wm_activity_login_email_auth) : BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    /**
     * Returning false keeps the swipe gesture from leaving this step.
     */
    override fun isSwipeBackEnabled() = false

    override fun getInputView(): View? {
        return findViewById(R.id.btnNext)
    }
}
