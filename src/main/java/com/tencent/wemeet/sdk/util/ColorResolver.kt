/*
 * Turns a colour resource into "#" plus the lowercase hex of its ARGB int; leading zeros are
 * dropped, so 0x00112233 becomes "#112233".
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@Suppress("unused")
object ColorResolver {
    /**
     * 获取 16 进制表示的颜色
     */
    fun getColorHexString(context: Context, @ColorRes colorRes: Int): String {
        return "#" + Integer.toHexString(
            ContextCompat.getColor(
                context,
                colorRes,
            ),
        )
    }
}
