package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.chat.modules.chatRuntime
import com.tencent.wemeet.sdk.appcommon.define.ChatSchemeDefine
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

/**
 * The chat module's toolbar button ("extension:chat"): a tap asks the chat module's router for the
 * in-meeting chat page, which the in-meeting screen opens as its chat panel.
 */
@WemeetModule(name = "chat")
class ChatIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnThrottleClickListener {
            ModuleRuntime.chatRuntime().routerService.navigate(ChatSchemeDefine.SCHEME_INMEETING_CHAT)
        }
    }
}
