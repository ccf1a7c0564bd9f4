/*
 * Phone-number binding screen with swipe-back turned off and the confirm button as its input view.
 */
package com.tencent.wemeet.module.login.activity

import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.account.BaseLoginActivity

class PhoneNumBindingActivity(private val layoutId: Int = R.layout.wm_activity_phone_num_binding) : BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    /**
     * Disabling swipe-back means the user can leave this screen only through the back key or the
     * screen's own controls.
     */
    override fun isSwipeBackEnabled() = false

    override fun getInputView(): View {
        return findViewById(R.id.btnConfirm)
    }
}
