/*
 * A clickable text span, drawn in a fixed link color without an underline, that passes its url to
 * the callback when clicked.
 */
package com.tencent.wemeet.module.chat.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UrlClickableSpan(
    private val url: String, private val callBack: (url:String) -> Unit
) :
    ClickableSpan() {

    private val linkColor = 0xFF3940EE.toInt()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkColor
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        callBack(url)
    }
}
