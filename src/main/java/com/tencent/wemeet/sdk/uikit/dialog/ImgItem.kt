/*
 * Pairs an icon resource id with its description text.
 */
package com.tencent.wemeet.sdk.uikit.dialog

data class ImgItem(val icon: Int, val description:String)
