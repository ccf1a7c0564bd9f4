/*
 * Starts an authorization login from this layout, passes the returned auth code to the view model,
 * then tells a registered BindWeChatListener whether binding succeeded. Call setOnBindWeChat
 * before bindWeChat. Every listener call is null-safe, so with no listener set the outcome is
 * silently dropped.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.wechat.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.loginutlis.LoginHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BindWeChatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 164

    /**
     * Only one listener is kept; each setOnBindWeChat call replaces the previous one.
     */
    private var listener: BindWeChatListener? = null


    fun bindWeChat() {
        LoginHelper.forView(this)
            .onCancel { listener?.onBindResult(false) }
            .onProgress { listener?.onBindResult(false) }
            .wechatResults()
            .onResult {
                // The auth code itself is a credential and is kept out of the log
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "OAuth2Param：received", null, "unknown_file", "unknown_method", 0)
                // The code goes to the view model as a one-entry map keyed "auth_code", and the
                // listener hears true only after this handle call returns.
                getViewModel().handle(
                    781114,
                    Variant.ofMap("auth_code" to it.authCode)
                )
                listener?.onBindResult(true)
            }
    }

    fun setOnBindWeChat(listener: BindWeChatListener) {
        this.listener = listener
    }

    @VMProperty(name = 310458)
    fun onUiDataUpdate(data: Variant.Map) {

    }

    interface BindWeChatListener {
        fun onBindResult(success: Boolean)
    }
}
