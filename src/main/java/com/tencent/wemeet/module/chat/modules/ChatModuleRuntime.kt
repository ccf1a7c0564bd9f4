package com.tencent.wemeet.module.chat.modules

import com.tencent.wemeet.module.base.ModuleViewRegistry
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.ChatSettingView
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

/**
 * @summary chat sdk module runtime
 */
object ChatModuleRuntime : ModuleRuntime(ChatModuleConfig) {
    /**
     * Runs once, on first access to the object, so the registration is in place before any code
     * that reads this runtime.
     */
    init {
        // bind the chat setting view to its layout
        ModuleViewRegistry.registerView(ChatSettingView::class.java, R.layout.wm_chat_setting_view)
    }
}
