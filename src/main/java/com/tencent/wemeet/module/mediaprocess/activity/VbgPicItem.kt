package com.tencent.wemeet.module.mediaprocess.activity

/**
 * All fields are mutable and default to an enabled, unselected, non-video item.
 */
data class VbgPicItem(
    var isEnable: Boolean = true,
    var isVideo: Boolean = false,
    var isSelected: Boolean = false,
    var isNew: Boolean = false,
    var isEnterprise: Boolean = false,
    var type: Int = 0,
    var text: String = "",
    var path: String = "",
    var fromAppId: String = "",
    var fromAppName: String = "",
    var redDotPath: String = ""
)
