package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ShrinkSpan(
    private val textView: ShowMoreOrLessTextView
): ClickableSpan() {

    /**
     * Drops the default link underline. The span's other styling is left alone.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    /**
     * Collapses back to the shrink line count. The autoExpandSeeMore flag is set before text is
     * reassigned, so the text view can read it while it rebuilds.
     */
    override fun onClick(widget: View) {
        textView.maxLines = textView.maxShowLine

        textView.autoExpandSeeMore = true
        textView.text = textView.contentText

        textView.showState = ShowMoreOrLessTextView.ShowState.SHRINK

        textView.onSpanClickListener?.invoke(textView.showState)
    }

}
