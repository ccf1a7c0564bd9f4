/*
 * Maps named view extension slots to the layout resources that fill them, in a read-only table
 * that the viewMapping property returns for every lookup.
 */
package com.tencent.wemeet.sdk.modules

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object AppViewMapping : ViewMapping() {

    /**
     * 在此处定义app的业务布局文件映射。
     */
    private val layoutIds = mapOf(
            LayoutId.of("extension:home_meeting") to R.layout.wm_wemeet_home_tab_meeting,
            LayoutId.of("extension:toolbar.togethermode") to R.layout.wm_together_model_icon_view,

    )

    override val viewMapping: Map<LayoutId, Int>
        get() = layoutIds
}
