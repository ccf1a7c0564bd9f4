/*
 * Tells the view system which layout resource to inflate for each extension slot id. Three ids are
 * mapped once at initialization, and the getter returns that fixed map each time, so the mapping
 * cannot change at runtime.
 */
package com.tencent.wemeet.module.siminterpret.modules

import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object SimInterpretViewMapping : ViewMapping(){

    private val LAYOUT_MAP: Map<LayoutId, Int> = mapOf(
        LayoutId.of("extension:sim_interpret") to R.layout.wm_toolbar_sim_interpret_icon,
        LayoutId.of("extension:sim_interpret.translator_setting") to R.layout.wm_sim_interpret_icon_setting_view,
        LayoutId.of("extension:siminterpret.meeting_info") to R.layout.wm_layout_simultaneous_meeting_info_view
    )

    override val viewMapping: Map<LayoutId, Int>
        get() {
            return LAYOUT_MAP
    
        }

}
