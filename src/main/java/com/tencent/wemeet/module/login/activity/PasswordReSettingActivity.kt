/*
 * Password-reset screen that gives BaseLoginActivity its layout and the confirm button as its
 * input view.
 */
package com.tencent.wemeet.module.login.activity

import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.account.BaseLoginActivity

class PasswordReSettingActivity(private val layoutId: Int = R.layout.wm_activity_password_resetting) :
    BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    /**
     * The return type is non-null View, unlike most of the other login screens here.
     */
    override fun getInputView(): View {
        return findViewById(R.id.btnConfirm)
    }
}
