package com.tencent.wemeet.module.mediaprocess.activity

/**
 * Property names keep their snake_case form; all fields are mutable and default to an enabled,
 * unselected, non-video item.
 */
data class VbgPicItem(
    var is_enable: Boolean = true,
    var is_video: Boolean = false,
    var is_selected: Boolean = false,
    var is_new: Boolean = false,
    var is_enterprise: Boolean = false,
    var type: Int = 0,
    var text: String = "",
    var path: String = "",
    var from_app_id: String = "",
    var from_app_name: String = "",
    var red_dot_path: String = ""
)
