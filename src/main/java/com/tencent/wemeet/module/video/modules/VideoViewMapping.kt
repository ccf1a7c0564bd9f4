/*
 * Maps the "video" module's extension layout ids to the layout resources used for them. A getter
 * over LAYOUT_MAP exposes the table.
 */
package com.tencent.wemeet.module.video.modules

import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object VideoViewMapping : ViewMapping() {
    override val viewMapping: Map<LayoutId, Int>
        get() = LAYOUT_MAP

    /**
     * Each of the five keys is built by LayoutId.of from an "extension:" string. As with any
     * mapOf, a repeated key would keep only its last pair.
     */
    private val LAYOUT_MAP = mapOf<LayoutId, Int>(
        // 视频播放/展示模块
        LayoutId.of("extension:video") to R.layout.wm_video_view,
        // 小窗icon模块
        LayoutId.of("extension:pip") to R.layout.wm_pip_icon,
        // 视频集合容器模块
        LayoutId.of("extension:video.video_layout") to R.layout.wm_video_container,
        LayoutId.of("extension:video.small_video_layout") to R.layout.wm_small_video_extension_view,
        // 左下角区域模块
        LayoutId.of("extension:left_bottom") to R.layout.wm_video_left_bottom_view
    )
}
