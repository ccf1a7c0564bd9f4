/*
 * AuthPolicy over AuthCallbackResult tagged WX. It supplies the not-installed message resource,
 * accepts only AuthCallbackResult requests and always allows the finish step.
 */
package com.tencent.wemeet.sdk.loginutlis

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult
import com.tencent.wemeet.sdk.auth.params.AuthParam
import com.tencent.wemeet.sdk.base.BaseActivity

/*
 * 描述：微信认证策略
 */
internal class WeChatAuthPolicy() : AuthPolicy<AuthCallbackResult>("WX") {

    override fun getLoginRequiredResId(): Int {
        return R.string.wm_wechat_not_installed
    }

    /**
     * Other AuthParam types give null instead of a cast exception.
     */
    override fun castRequest(param: AuthParam): AuthCallbackResult? {
        return param as? AuthCallbackResult
    }

    override fun canFinish(activity: BaseActivity, receiver: AuthStepReceiver): Boolean {
        return true
    }
}
