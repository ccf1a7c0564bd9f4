package com.tencent.wemeet.uikit.theme

/**
 * A UI theme as the theme service lists it.
 */
data class Theme(val id: String, val name: String)
