/*
 * Module runtime singleton built from MiscModuleConfig. Its init block runs on first access to the
 * object and registers the prepare-mode and trail player view classes, with their layouts, in
 * ModuleViewRegistry.
 */
package com.tencent.wemeet.module.misc.modules

import com.tencent.wemeet.module.base.ModuleViewRegistry
import com.tencent.wemeet.module.misc.R
import com.tencent.wemeet.module.misc.view.WebinarPrepareModeView
import com.tencent.wemeet.module.misc.view.WebinarTrailPlayerView
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

public object MiscModuleRuntime : ModuleRuntime(MiscModuleConfig) {

    init {
        ModuleViewRegistry.registerView(
            WebinarPrepareModeView::class.java,
            R.layout.wm_misc_webinar_prepare_mode_bar
        )

        ModuleViewRegistry.registerView(
            WebinarTrailPlayerView::class.java,
            R.layout.wm_misc_webinar_trail_in_meeting_player_view
        )
    }

}
