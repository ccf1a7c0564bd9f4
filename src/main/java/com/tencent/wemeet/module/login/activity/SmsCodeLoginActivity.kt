/*
 * SMS-code login screen that is registered on the default EventBus from onCreateComplete until
 * onDestroy. While registered, it copies the phone number from each PhoneNumberEvent into its
 * input view, for example the number PasswordLoginActivity posts when it pauses.
 */
package com.tencent.wemeet.module.login.activity

import android.os.Bundle
import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.view.PhoneNumberInputView
import com.tencent.wemeet.sdk.account.BaseLoginActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SmsCodeLoginActivity(private val layoutId: Int = R.layout.wm_activity_smscode_login) : BaseLoginActivity() {
    override fun getLayoutId() = layoutId

    override fun getInputView(): View? {
        return findViewById(R.id.btnLogin)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // EventBus rejects registering a class with no @Subscribe methods, or registering the same
        // object twice, so this call relies on onPhoneNumberResult and runs once per instance.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering pairs with the registration in onCreateComplete, so events stop reaching a
        // destroyed activity.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun isSwipeBackEnabled() = false

    /**
     * With the default thread mode, delivery happens on the posting thread, which is the main
     * thread for the post made in PasswordLoginActivity.onPause.
     */
    @Subscribe
    fun onPhoneNumberResult(event: PhoneNumberEvent) {
        findViewById<PhoneNumberInputView>(R.id.viewPhoneNumberInput)
            .setPhoneNumber(event.phoneNumber)
    }
}
