/*
 * Maps the docs module's layout ids to Android layout resources. A view requested under one of
 * these three extension keys inflates the matching layout.
 */
package com.tencent.wemeet.module.docs.modules

import com.tencent.wemeet.module.docs.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

internal object DocsViewMapping : ViewMapping() {

    override val viewMapping: Map<LayoutId, Int> = mapOf(
        // meetingSetting
        LayoutId.of("extension:docs.docs_schedule_setting") to R.layout.wm_doc_schedule_meeting_view,
        // meetingInfo
        LayoutId.of("extension:docs.meeting_info") to R.layout.wm_doc_meeting_info_view,
        // 文档页
        LayoutId.of("extension:docs") to R.layout.wm_docs_view
    )
}
