package com.tencent.wemeet.uikit.widget.toast

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * loading: 无论是否有 loading 状态, 展示的都是统一风格的内部 View, 以满足 toast 需要有顶部 loading 状态
 *  -> 垂直的 toast 均为 loading 状态, 水平 toast 根据 loading 参数区分是否有加载状态
 * loading 的弹出框需传入 activity, 非 loading 的可以是不指定 activity
 *  -> 在非 Activity 场景, loading 状态使用不安全, 需进行检查并打印警告
 */
interface ToastUtils2 {
    companion object {
        /**
         * 水平显示普通 toast
         */
        fun show3(context: Context, text: String, durationMs: Long = 3000): ToastUtils2 {
            return create(context, text, loading = false, orientation = LinearLayout.HORIZONTAL, durationMs)
        }

        fun create(
            context: Context,
            text: String,
            loading: Boolean,
            orientation: Int,
            durationMs: Long
        ): ToastUtils2 {
            // Only logs a warning. A non-Activity context still falls through to SystemToast.
            if (loading && context !is Activity) {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "loading toast should use an activity context to show!", null,
                    "unknown_file", "unknown_method", 0
                )
            }
            // Only logs. The vertical view is built anyway and always shows its loading icon.
            if (!loading && orientation == LinearLayout.VERTICAL) {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "vertical toast must has loading state", null,
                    "unknown_file", "unknown_method", 0
                )
            }
            // An Activity context gets a dialog-based toast. Any other context gets a platform
            // Toast carrying the same custom view.
            return if (context is Activity) {
                DialogToast(context, text, durationMs, loading, orientation)
            } else {
                SystemToast(context, text, durationMs, loading, orientation)
            }
        }
    }

    fun show()
}
