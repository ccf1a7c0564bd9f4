/*
 * Defines the caption module's runtime, built from CaptionModuleConfig; on first access the
 * object's init block registers CaptionView with the in-meeting caption layout.
 */
package com.tencent.wemeet.module.caption.modules

import com.tencent.wemeet.module.base.ModuleViewRegistry
import com.tencent.wemeet.module.caption.R
import com.tencent.wemeet.module.caption.view.CaptionView
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object CaptionModuleRuntime : ModuleRuntime(CaptionModuleConfig) {
    init {
        ModuleViewRegistry.registerView(CaptionView::class.java,
            R.layout.wm_layout_in_meeting_caption
        )
    }
}
