/*
 * Maps three extension layout ids to the audio module's layout resources, so a host that asks for
 * "extension:audio", "extension:audio.disconnect" or "extension:audio.audio_layout" inflates the
 * matching XML layout.
 */
package com.tencent.wemeet.module.audio.modules

import com.tencent.wemeet.module.audio.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

internal object AudioViewMapping : ViewMapping() {

    override val viewMapping: Map<LayoutId, Int> = mapOf(
        LayoutId.of("extension:audio") to R.layout.wm_audio_view_outer,

        LayoutId.of("extension:audio.disconnect") to R.layout.wm_audio_connection_icon_view,

        LayoutId.of("extension:audio.audio_layout") to R.layout.wm_audio_layout
    )

}
