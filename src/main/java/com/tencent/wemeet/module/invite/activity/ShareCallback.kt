/*
 * Reports the outcome of a share back to the JavaScript caller named by callId and handlerName. It
 * then finishes the activity, after success and after an error alike.
 */
package com.tencent.wemeet.module.invite.activity

import androidx.appcompat.app.AppCompatActivity
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.module.invite.factory.JsShareTool
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import org.json.JSONObject

class ShareCallback internal constructor(
    private val callId: String,
    private val handlerName: String,
    private val activity: AppCompatActivity,
    private val shareView: MeetingShareView,
) : JsShareTool.ShareCallBack {
    override fun onShareFinish() {
        sendShareResult(callId, handlerName, true)
        activity.finish()
    }

    override fun onShareError(bizCode: Int, msg: String) {
        sendShareResult(callId, handlerName, false, bizCode, msg)
        activity.finish()
    }

    /**
     * The defaults give a success report bizCode 0 and an empty message. The result JSON is
     * wrapped in a built callback script and sent, together with callId and shareFrom, as one
     * view-model event.
     */
    private fun sendShareResult(callId: String, handlerName: String, success: Boolean, bizCode: Int = 0, bizMessage: String = "") {
        // ret数据
        val ret = JSONObject().apply {
            put("bizCode", bizCode)
            put("bizMessage", bizMessage)
        }
        // 对JS回调参数
        val eventParams =
            Variant.CREATOR.ofMap(
                "js" to JsScriptHelper
                    .buildCallbackScript(callId, handlerName, success, ret),
                "callId" to callId,
                "shareFrom" to 4
            )
        // With no view model attached, the result is not sent, but both callers still finish the
        // activity.
        if (shareView.isViewModelAttached()) {
            shareView.getViewModel().handle(444254214, eventParams)
        }
    }
}
