/*
 * Maps two extension layout id strings to this module's layout resources, so a layout requested by
 * id resolves to the matching in-meeting share view or the switch view.
 */
package com.tencent.wemeet.module.webshare.modules

import com.tencent.wemeet.module.webshare.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

internal object WebShareViewMapping : ViewMapping() {
    override val viewMapping: Map<LayoutId, Int> = mapOf(
        LayoutId.of("extension:web_share.web_share_layout") to R.layout.wm_web_share_inmeeting_view,
        LayoutId.of("extension:webshare.unfold") to R.layout.wm_web_share_video_switch_doc_view,
    )
}
