/*
 * Guest phone-check screen that gives BaseLoginActivity the register button as its input view and
 * forwards back presses to its GuestCheckPhoneView.
 */
package com.tencent.wemeet.module.login.activity

import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.view.GuestCheckPhoneView
import com.tencent.wemeet.sdk.account.BaseLoginActivity

class GuestCheckPhoneActivity(private val layoutId: Int = R.layout.wm_activity_common_check_phone) :
    BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    override fun getInputView(): View? {
        return findViewById(R.id.btnRegister)
    }

    /**
     * The activity's own back handling runs first; if the layout has no guestCheckView, the call
     * on the missing view throws.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        findViewById<GuestCheckPhoneView>(R.id.guestCheckView).onBackPressed()
    }
}
