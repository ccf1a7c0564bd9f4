package com.tencent.wemeet.sdk.sharing

import android.graphics.Bitmap

import com.tencent.wemeet.sdk.sharing.thumb.Thumb

/**
 * 分享参数
 */
data class ShareParam(
    var title: String = "",
    var description: String = "",
    val url: String,
    var thumb: Thumb,
    val packageName: String,
    val appName: String,
    val path: String = "",
    var message: String,
    val bitmap: Bitmap? = null,
    val scene: Int = 0
) {
}
