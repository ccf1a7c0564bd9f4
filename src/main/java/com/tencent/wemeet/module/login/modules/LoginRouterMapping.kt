/*
 * Maps page URIs to the login module's screens, so the modular router can open a screen from its
 * scheme string. Each entry pairs a whole URI with a RouterActivityTarget that wraps one activity
 * class, and every target here is an activity. The keys cover password, SMS, SSO and email login,
 * registration, account selection and identity switching, phone, SMS and email checks, phone and
 * WeChat binding, and password setting and reset.
 */
package com.tencent.wemeet.module.login.modules

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.module.login.activity.AccountSelectionActivity
import com.tencent.wemeet.module.login.activity.EmailLoginActivity
import com.tencent.wemeet.module.login.activity.EmailRegisterActivity
import com.tencent.wemeet.module.login.activity.EmailVerCodeCheckingActivity
import com.tencent.wemeet.module.login.activity.GuestCheckPhoneActivity
import com.tencent.wemeet.module.login.activity.IdentitySwitchingActivity
import com.tencent.wemeet.module.login.activity.LoginEmailAuthActivity
import com.tencent.wemeet.module.login.activity.PasswordLoginActivity
import com.tencent.wemeet.module.login.activity.PasswordReSettingActivity
import com.tencent.wemeet.module.login.activity.PasswordSettingActivity
import com.tencent.wemeet.module.login.activity.PhoneNumBindingActivity
import com.tencent.wemeet.module.login.activity.PhoneNumCheckingActivity
import com.tencent.wemeet.module.login.activity.RegisterActivity
import com.tencent.wemeet.module.login.activity.SSODomainLoginActivity
import com.tencent.wemeet.module.login.activity.SSOEmailLoginActivity
import com.tencent.wemeet.module.login.activity.SmsCodeLoginActivity
import com.tencent.wemeet.module.login.activity.VerCodeCheckingActivity
import com.tencent.wemeet.module.login.activity.WxBindingConfirmActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

/**
 * A singleton, so every lookup reads the same map built when the object is first used.
 */
object LoginRouterMapping : RouterMapping() {
    /**
     * Keys are full URI strings with the scheme and page prefix included. The 20 keys are all
     * distinct, so no entry overwrites another in mapOf. Two keys, bind_phone and
     * profile/bind_wechat, open the same PhoneNumBindingActivity. The sso_login key opens the
     * shared GestureUIWebViewActivity from the webview components rather than an activity in this
     * module. Renaming a key changes the URI that callers must pass to reach that screen.
     */
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
            "wemeet://page/login/password_login" to RouterActivityTarget(PasswordLoginActivity::class.java),
            "wemeet://page/login/sms_code_login" to RouterActivityTarget(SmsCodeLoginActivity::class.java),
            "wemeet://page/sso_input_domain" to RouterActivityTarget(SSODomainLoginActivity::class.java),
            "wemeet://page/sso_input_email" to RouterActivityTarget(SSOEmailLoginActivity::class.java),
            "wemeet://page/sso_login" to RouterActivityTarget(GestureUIWebViewActivity::class.java),
            "wemeet://page/register" to RouterActivityTarget(RegisterActivity::class.java),
            "wemeet://page/login/select_account" to RouterActivityTarget(AccountSelectionActivity::class.java),
            "wemeet://page/login/switch_login" to RouterActivityTarget(IdentitySwitchingActivity::class.java),
            "wemeet://page/common/check_phone_number" to RouterActivityTarget(PhoneNumCheckingActivity::class.java),
            "wemeet://page/join/guest_check_phone" to RouterActivityTarget(GuestCheckPhoneActivity::class.java),
            "wemeet://page/register/set_password" to RouterActivityTarget(PasswordSettingActivity::class.java),
            "wemeet://page/login/email_login" to RouterActivityTarget(EmailLoginActivity::class.java),
            "wemeet://page/email_register" to RouterActivityTarget(EmailRegisterActivity::class.java),
            "wemeet://page/bind_phone" to RouterActivityTarget(PhoneNumBindingActivity::class.java),
            "wemeet://page/profile/confirm_wechat_binding" to RouterActivityTarget(WxBindingConfirmActivity::class.java),
            "wemeet://page/common/check_sms_code" to RouterActivityTarget(VerCodeCheckingActivity::class.java),
            "wemeet://page/common/check_email_code" to RouterActivityTarget(EmailVerCodeCheckingActivity::class.java),
            "wemeet://page/profile/reset_password" to RouterActivityTarget(PasswordReSettingActivity::class.java),
            "wemeet://page/login/email_authentication" to RouterActivityTarget(LoginEmailAuthActivity::class.java),
            "wemeet://page/profile/bind_wechat" to RouterActivityTarget(PhoneNumBindingActivity::class.java)
        )
}
