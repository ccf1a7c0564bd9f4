/*
 * SSO AuthPolicy over SsoParam, built from optional login options. It turns those options into the
 * argument Bundle, lets the begin and finish checks pass for any activity, and accepts only
 * SsoParam requests.
 */
package com.tencent.wemeet.sdk.loginutlis

import android.content.Context
import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.auth.params.AuthParam
import com.tencent.wemeet.sdk.auth.params.SsoParam
import com.tencent.wemeet.sdk.base.BaseActivity

/*
 * 描述：SSO 认证策略
 */
internal class SsoAuthPolicy(private val loginOptions: Variant.Map?) : AuthPolicy<SsoParam>("SSO") {

    override fun buildArguments(ctx: Context): Bundle {
        // A null option map yields an empty Bundle.
        return loginOptions?.toBundle() ?: Bundle()
    }

    override fun canBegin(activity: BaseActivity, receiver: AuthStepReceiver): Boolean {
        return true
    }

    override fun canFinish(activity: BaseActivity, receiver: AuthStepReceiver): Boolean {
        return true
    }

    override fun castRequest(param: AuthParam): SsoParam? {
        return param as? SsoParam
    }
}
