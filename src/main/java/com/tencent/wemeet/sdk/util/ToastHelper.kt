/*
 * Builds and shows toasts from either a Variant map or a ToastParams object. showFromParams reads
 * flags, content, duration and icon from the map into ToastParams and hands off to showToast.
 * showToast picks the kind of toast from the flags and from whether picture-in-picture activities
 * exist. Every toast gets a cancel adapter before it is shown, so cancelling reaches the listener.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.PIPController
import com.tencent.wemeet.sdk.uikit.toast.CustomToastFactory
import com.tencent.wemeet.sdk.uikit.toast.ToastBuilder
import com.tencent.wemeet.sdk.uikit.toast.WmToast

object ToastHelper {
    /**
     * Value equality over all four fields, and the hash combines the same fields with a multiplier
     * of 31, so equal params hash alike.
     */
    class ToastParams(
        val flags: Int,
        val content: String,
        val duration: Long,
        val icon: Int,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToastParams) return false

            if (flags != other.flags) return false
            if (content != other.content) return false
            if (duration != other.duration) return false
            if (icon != other.icon) return false

            return true
        }

        override fun hashCode(): Int {
            var result = flags
            result = 31 * result + content.hashCode()
            result = 31 * result + duration.hashCode()
            result = 31 * result + icon
            return result
        }

        override fun toString(): String {
            return "ToastParams(flags=$flags, content=$content, duration=$duration, icon=$icon)"
        }
    }

    fun showFromParams(ctx: Context, param: Variant.Map, listener: StatefulViewModel.UIActionListener): WmToast {
        return showToast(
            ctx,
            ToastParams(
                param.getInt("flags"),
                param.getString("content"),
                param.getInteger("duration"),
                param.getInt("icon")
            ),
            listener
        )
    }
    fun showToast(ctx: Context, param: ToastParams, listener: StatefulViewModel.UIActionListener? = null): WmToast {
        // The style is derived from duration; the builder path uses only its position.
        val style = WmToast.Companion.createStyle(param.duration)
        // Bit 0 of flags picks the builder path, e.g. flags 3 takes it and flags 2 does not. The
        // icon is used only on the final WmToast path.
        val toast = if (param.flags and 1 != 0) {
            ToastBuilder.build(ctx, param.content, style.position)
        } else {
            if (PIPController.hasPipActivities()) {
                CustomToastFactory.create(ctx, param.content, style)
            } else {
                WmToast.Companion.makeToast(ctx, WmToast.Companion.iconFor(param.icon), param.content, style)
            }
        }
        setCancelListener(toast, listener)
        toast.show()
        return toast
    }

    /**
     * A null listener still gets an adapter installed, and its onCancel then returns without
     * acting.
     */
    fun setCancelListener(toast: WmToast, listener: StatefulViewModel.UIActionListener?) {
        toast.setToastCancelListener(ToastCancelAdapter(listener))
    }
}
