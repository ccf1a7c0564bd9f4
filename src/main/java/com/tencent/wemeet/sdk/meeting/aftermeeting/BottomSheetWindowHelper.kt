/*
 * Makes a bottom sheet dialog's window span the full width at the bottom of the screen, with a
 * transparent background and no decor padding. fitWindow just delegates to applyWindowStyle, and a
 * dialog whose window is null is left unchanged.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 工具类控制 BottomSheetDialog 的宽度和背景，使其宽度填充父容器，并去除边距
 */
object BottomSheetWindowHelper {

    fun fitWindow(dialog: BottomSheetDialog) {
        dialog.let {
            applyWindowStyle(it)
        }
    }

    private fun applyWindowStyle(dialog: BottomSheetDialog) {
        dialog.window?.let { window ->
            val params = window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度自适应
                horizontalMargin = 0f // 移除左右边距
            }
            // Assigning the attributes back is what makes the window apply the new width and
            // height.
            window.attributes = params

            // 设置背景为透明
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 移除系统默认的内边距
            window.decorView.setPadding(0, 0, 0, 0)

            window.setGravity(Gravity.BOTTOM) // 确保 BottomSheet 出现在底部
        }
    }
}
