/*
 * Builds the appbox runtime from AppboxModuleConfig and registers two view classes with their
 * layouts in ModuleViewRegistry.
 */
package com.tencent.wemeet.module.appbox.modules

import com.tencent.wemeet.module.appbox.R
import com.tencent.wemeet.module.appbox.view.InMeetingThirdPartAppListContainerView
import com.tencent.wemeet.module.appbox.view.ThirdAppCooperationView
import com.tencent.wemeet.module.base.ModuleViewRegistry
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

/**
 * 模块包运行时容器类.
 */
object AppboxModuleRuntime : ModuleRuntime(AppboxModuleConfig) {
    /**
     * This runs once, on first access to the object, so these views are registered only after
     * something touches the runtime.
     */
    init {
        ModuleViewRegistry.registerView(
            InMeetingThirdPartAppListContainerView::class.java, R.layout.wm_in_meeting_third_app_list_container)
        ModuleViewRegistry.registerView(
            ThirdAppCooperationView::class.java, R.layout.wm_third_app_cooperation)
    }
}
