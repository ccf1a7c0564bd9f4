package com.tencent.wemeet.sdk.appcommon.define

object LoginSchemeDefine {
    /**
     * 登录：呼叫画面/login/login_types:
     * 参数 force：是否强制展示登录页，为1强制展示，为0或不传默认展示主页
     */
    const val SCHEME_LOGIN_TYPES =
        "wemeet://page/login_types"

    /**
     * 短信验证码登录：呼叫画面/login/sms_code_login
     */
    const val SCHEME_LOGIN_SMS_CODE_LOGIN =
        "wemeet://page/login/sms_code_login"

    /**
     * The login init entry has no doc comment or listed parameters; its path sits beside
     * sms_code_login under page/login/.
     */
    const val SCHEME_LOGIN_INIT =
        "wemeet://page/login/init"

    /**
     * 邮箱登录：呼叫画面/page/login/E_Mail_login
     */
    const val SCHEME_LOGIN_EMAIL_LOGIN =
        "wemeet://page/login/email_login"

    const val SCHEME_LOGIN_EMAIL_AUTHENTICATION =
        "wemeet://page/login/email_authentication"

    /**
     * 注册：呼叫画面/page/explicit_register/basic_info
     */
    const val SCHEME_REGISTER =
        "wemeet://page/register"

    /**
     * 注册-设置密码：呼叫画面/login/set_pwd/
     */
    const val SCHEME_REGISTER_SET_PASSWORD =
        "wemeet://page/register/set_password"

    /**
     * 邮箱绑定
     * email 邮箱，string
     * code验证码
     */
    const val SCHEME_EMAIL_REGISTER =
        "wemeet://page/email_register"

    /**
     * 用户协议：
     */
    const val SCHEME_REGISTRATION_COMPLIANCE =
        "wemeet://page/registration_compliance"

    /**
     * 重设登录密码：呼叫画面/page/profile/reset_password/
     */
    const val SCHEME_PROFILE_RESET_PASSWORD =
        "wemeet://page/profile/reset_password"

    /**
     * sso登录：呼叫画面/MXHook:
     */
    const val SCHEME_SSO_LOGIN =
        "wemeet://page/sso_login"

    /**
     * SSO-登录_输入企业域名：
     */
    const val SCHEME_SSO_INPUT_DOMAIN =
        "wemeet://page/sso_input_domain"

    /**
     * SSO-登录_输入邮箱
     */
    const val SCHEME_SSO_INPUT_EMAIL =
        "wemeet://page/sso_input_email"
    /**
     * 切换登录：呼叫画面/mine/my/
     * 无参数
     */
    const val SCHEME_LOGIN_SWITCH_LOGIN =
        "wemeet://page/login/switch_login"

    /**
     * 密码登录：呼叫画面/switch_login
     */
    const val SCHEME_LOGIN_PASSWORD_LOGIN =
        "wemeet://page/login/password_login"

    /**
     * SCHEME_LOGIN_QRSCAN_LOGIN二维码登录：呼叫画面/login/page/qrscan_login
     */
    const val SCHEME_LOGIN_QRSCAN_LOGIN =
        "wemeet://page/login/qrscan_login"

    /**
     *账号选择页，用于扫码登录
     */
    const val SCHEME_LOGIN_SELECT_ACCOUNT =
        "wemeet://page/login/select_account"
    /**
     * 重的绑定微信，
     */
    const val SCHEME_PROFILE_CONFIRM_WECHAT_BINDING =
        "wemeet://page/profile/confirm_wechat_binding"

    /**
     * 游客手机号绑定页面
     */
    const val SCHEME_BIND_PHONE =
        "wemeet://page/bind_phone"

    /**
     * 游客入会手机号校验页
     */
    const val SCHEME_JOIN_GUEST_CHECK_PHONE =
        "wemeet://page/join/guest_check_phone"

    /**
     * 检查邮箱验证码
     */
    const val SCHEME_COMMON_CHECK_EMAIL_CODE =
        "wemeet://page/common/check_email_code"

    /**
     * 检查短信验证码
     */
    const val SCHEME_COMMON_CHECK_SMS_CODE = "wemeet://page/common/check_sms_code"

    /**
     * 检查手机号
     */
    const val SCHEME_COMMON_CHECK_PHONE_NUMBER = "wemeet://page/common/check_phone_number"
}
