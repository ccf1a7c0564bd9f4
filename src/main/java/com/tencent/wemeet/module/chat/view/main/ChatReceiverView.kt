/*
 * Chat-module receiver view built on ChatReceiverViewBase that always asks for the corner tip,
 * supplies a color resource id for the send-to text and exposes the receiver name view from the
 * base binding.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.base.ChatReceiverViewBase
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "chat")
class ChatReceiverView @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, style: Int = 0
) : ChatReceiverViewBase(ctx, set, style) {

    override fun shouldShowCornerTip(): Boolean {
        return true
    }

    override val sendToTextColor: Int
        get() = R.color.wm_k6

    /**
     * 接收人昵称信息
     */
    val receiverNameView: TextView
        get() = binding.receiverName
}
