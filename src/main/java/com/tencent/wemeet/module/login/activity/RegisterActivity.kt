/*
 * Registration screen with swipe-back turned off and the register button as its input view.
 */
package com.tencent.wemeet.module.login.activity

import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.account.BaseLoginActivity

/**
 * Because every constructor parameter has a default, Kotlin also provides the parameterless
 * constructor that Android uses, so the system always launches this screen with the default
 * layout.
 */
class RegisterActivity(private val layoutId: Int = R.layout.wm_activity_register) : BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    override fun isSwipeBackEnabled() = false

    override fun getInputView(): View? {
        return findViewById(R.id.btnRegister)
    }
}
