/*
 * Builds the module runtime from RecordModuleConfig and registers two view classes with their
 * layout resources in ModuleViewRegistry.
 */
package com.tencent.wemeet.module.record.modules

import com.tencent.wemeet.module.base.ModuleViewRegistry
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.module.record.view.RecordMainButtonView
import com.tencent.wemeet.module.record.view.RecordSettingView
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object RecordModuleRuntime : ModuleRuntime(RecordModuleConfig) {
    /**
     * An object's init block runs once, on first access, so each view is registered a single time
     * per process.
     */
    init {
        ModuleViewRegistry.registerView(RecordSettingView::class.java, R.layout.wm_record_setting_view)
        ModuleViewRegistry
            .registerView(RecordMainButtonView::class.java, R.layout.wm_record_main_button_view)
    }
}
