package com.tencent.wemeet.sdk.uikit.toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The view of a toast: an optional icon above the text on a dark rounded background.
 *
 * @param style 1: text only in a row; other values: the icon stacked above the text
 */
class ToastLayout(context: Context, icon: Drawable?, style: Int) : LinearLayout(context) {
    private val textView = TextView(context)

    init {
        val density = resources.displayMetrics.density
        orientation = if (style == 1) HORIZONTAL else VERTICAL
        gravity = Gravity.CENTER
        val padding = (12 * density).toInt()
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            setColor(0xCC000000.toInt())
            cornerRadius = 8 * density
        }
        if (icon != null) {
            addView(ImageView(context).apply { setImageDrawable(icon) })
        }
        textView.setTextColor(0xFFFFFFFF.toInt())
        textView.textSize = 14f
        addView(textView)
    }

    fun setContent(text: CharSequence) {
        textView.text = text
    }
}
