/*
 * Turns a WeChat SDK response into the callback's four-value onResult, and can be passed directly
 * wherever a (BaseResp) -> Unit is expected.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

internal class WechatRespCallbackAdapter(private val callback: WechatSdk.WechatRespWrapperCallback) : (BaseResp) -> Unit {
    override fun invoke(resp: BaseResp) {
        handleResponse(resp)
    }

    internal fun handleResponse(resp: BaseResp) {
        // Only mini-program launch responses carry extMsg; every other response type passes an
        // empty string.
        val extMsg = if (WechatSdk.isLaunchMiniProgramResp(resp.type)) (resp as WXLaunchMiniProgram.Resp).extMsg else ""
        resp.run {
            this@WechatRespCallbackAdapter.callback.onResult(type, errCode, errStr, extMsg)
        }
    }
}
