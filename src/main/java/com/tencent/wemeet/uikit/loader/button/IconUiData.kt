package com.tencent.wemeet.uikit.loader.button

import com.tencent.wemeet.uikit.config.StringBinding

/**
 * 图标按钮的 UiData 数据类
 */
data class IconUiData(
    @field:StringBinding(key = "bg-image-normal") val normalImagePath: String,
    @field:StringBinding(key = "bg-image-press") val pressImagePath: String,
    @field:StringBinding(key = "bg-image-disable") val disableImagePath: String
)
