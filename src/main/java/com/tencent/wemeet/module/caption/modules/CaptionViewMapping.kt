/*
 * Maps three extension layout ids to the caption module's icon layouts; the map is built once when
 * the object is created, and viewMapping returns that same instance on every read.
 */
package com.tencent.wemeet.module.caption.modules

import com.tencent.wemeet.module.caption.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object CaptionViewMapping : ViewMapping() {

    private val layoutIdMap = mapOf(
        LayoutId.of("extension:appbox.caption_control") to R.layout.wm_caption_control_icon_view,
        LayoutId.of("extension.caption.caption_whole") to R.layout.wm_caption_whole_icon_view,
        LayoutId.of("extension:appbox.transcription_control") to R.layout.wm_transcription_control_icon_view
    )

    override val viewMapping: Map<LayoutId, Int>
        get() = layoutIdMap
}
