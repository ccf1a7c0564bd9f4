/*
 * Phone-number checking screen with swipe-back turned off and the next button as its input view.
 */
package com.tencent.wemeet.module.login.activity

import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.sdk.account.BaseLoginActivity

class PhoneNumCheckingActivity(private val layoutId: Int = R.layout.wm_activity_phone_num_checking) : BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    /**
     * Swipe-back is off, as on the binding and registration screens.
     */
    override fun isSwipeBackEnabled() = false

    override fun getInputView(): View? {
        return findViewById(R.id.btnNext)
    }
}
