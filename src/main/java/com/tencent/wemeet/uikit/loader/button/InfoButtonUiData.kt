package com.tencent.wemeet.uikit.loader.button

import com.tencent.wemeet.uikit.config.StringBinding

/**
 * Info button UI data model
 */
data class InfoButtonUiData(
    /** 常规图标路径 */
    @field:StringBinding(key = "icon-info-normal")
    val normalIconPath: String,

    /** 选中状态图标路径 */
    @field:StringBinding(key = "icon-info-press")
    val checkedIconPath: String
)
