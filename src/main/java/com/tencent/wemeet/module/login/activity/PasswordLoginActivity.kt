/*
 * Password login screen that keeps its window secure while it exists and posts the phone number
 * the user entered to the default EventBus each time it pauses.
 */
package com.tencent.wemeet.module.login.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.view.PhoneNumberInputView
import com.tencent.wemeet.sdk.account.BaseLoginActivity

import org.greenrobot.eventbus.EventBus

class PasswordLoginActivity(private val layoutId: Int = R.layout.wm_activity_password_login) : BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    override fun getInputView(): View? {
        return findViewById(R.id.btnLogin)
    }

    override fun isSwipeBackEnabled() = false

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps view.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onDestroy() {
        // The flag is cleared before the base teardown runs.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    /**
     * The number is posted on every pause, not only when leaving, and any subscriber registered at
     * that moment receives it, such as SmsCodeLoginActivity.onPhoneNumberResult.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault()
            .post(PhoneNumberEvent(findViewById<PhoneNumberInputView>(R.id.viewPhoneNumberInput).getPhoneNumber()))
    }
}
