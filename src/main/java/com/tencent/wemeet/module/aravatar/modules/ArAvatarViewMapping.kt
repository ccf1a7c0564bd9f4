package com.tencent.wemeet.module.aravatar.modules

import com.tencent.wemeet.module.aravatar.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * Resolves the extension layout id extension:ar_avatar to the module's avatar icon layout. The map
 * holds only that one entry.
 */
object ArAvatarViewMapping : ViewMapping() {
    private val LAYOUT_ID_MAP = mapOf(
        LayoutId.of("extension:ar_avatar") to R.layout.wm_ar_avatar_icon_view,
    )

    override val viewMapping: Map<LayoutId, Int>
        get() = LAYOUT_ID_MAP
}
