/*
 * Maps the layout id extension:webinar.give_like to the like-button layout resource; the map is
 * built once and returned on every viewMapping access.
 */
package com.tencent.wemeet.module.gift.modules

import com.tencent.wemeet.module.gift.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object GiftViewMapping : ViewMapping() {

    private val LAYOUT_MAP = mapOf(
        LayoutId.of("extension:webinar.give_like") to R.layout.wm_layout_like_button,
    )

    override val viewMapping: Map<LayoutId, Int>
        get() = LAYOUT_MAP
}
