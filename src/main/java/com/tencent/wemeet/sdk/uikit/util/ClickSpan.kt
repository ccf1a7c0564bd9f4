package com.tencent.wemeet.sdk.uikit.util

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable text span that runs the given action when its text is tapped. The text view needs
 * LinkMovementMethod for taps to reach it.
 */
class ClickSpan(val context: Context, private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick()
    }
}
