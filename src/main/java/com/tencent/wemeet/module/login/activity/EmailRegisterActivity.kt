/*
 * Email registration screen that gives BaseLoginActivity its layout and an input view.
 */
package com.tencent.wemeet.module.login.activity

import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.account.BaseLoginActivity

class EmailRegisterActivity(private val layoutId: Int = R.layout.wm_activity_email_register) : BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    /**
     * The input view is the view with id btnPhoneRegister, looked up in the email-register layout.
     */
    override fun getInputView(): View? {
        return findViewById(R.id.btnPhoneRegister)
    }
}
