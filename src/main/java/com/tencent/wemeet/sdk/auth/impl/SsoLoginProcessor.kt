/*
 * Finishes an SSO login from a bundle that already carries the auth code. It notifies
 * cancellation, then reports an error when sso_auth_code is missing or empty. Otherwise it reports
 * success with the whole bundle wrapped as an SsoParam.
 */
package com.tencent.wemeet.sdk.auth.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.auth.LoginProcessor
import com.tencent.wemeet.sdk.auth.params.SsoParam

/**
 * sso登录逻辑
 */
internal class SsoLoginProcessor : LoginProcessor<SsoParam>() {
    companion object {}

    override fun login(activity: Activity, bundle: Bundle?): Int {
        notifyCancelled() // 开始sso 登录，通知关闭登录页面
        // With a null bundle, neither an error nor a success is notified, and 0 is returned.
        bundle?.also {
            if (it.getString("sso_auth_code").isNullOrEmpty()) {
                notifyError(-1, "no sso_auth_code") // sso返回空token，出错返回
                return -1
            }
            notifySuccess(SsoParam(params = it.toVariant())) // sso返回正常的token，登录成功
        }
        return 0
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun canLogin(context: Context): Boolean {
        return true
    }
}
