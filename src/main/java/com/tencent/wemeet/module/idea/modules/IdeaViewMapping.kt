/*
 * Maps the tool-box idea extension layout id to the shared webview activity layout, exposed as
 * this module's view mapping.
 */
package com.tencent.wemeet.module.idea.modules

import com.tencent.wemeet.module.idea.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object IdeaViewMapping : ViewMapping() {
    private val layoutMap = mapOf(
        LayoutId.of("extension:tool_box_idea") to R.layout.wm_activity_webview,
    )

    override val viewMapping = layoutMap

}
