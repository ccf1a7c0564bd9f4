package com.tencent.wemeet.sdk.uikit.toast

import android.content.Context

/**
 * Toasts without an icon, laid out by a [WmToast.Style] (used while in picture-in-picture mode).
 */
object CustomToastFactory {
    fun create(context: Context, text: String, style: WmToast.Style): WmToast =
        ToastBuilder.createFromText(context, text, style.duration, gravity = style.position)
}
