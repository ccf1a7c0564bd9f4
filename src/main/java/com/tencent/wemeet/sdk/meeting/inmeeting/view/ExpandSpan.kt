package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ExpandSpan(
    private val textView: ShowMoreOrLessTextView
): ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // The callback fires before the check, so it runs even when expanding is skipped.
        textView.stateClick?.invoke(textView.state)

        // Expansion is only done when differentShrink is set. Otherwise the click only notifies
        // the callback.
        if (!textView.differentShrink) {
            return
        }
        // Lifts the line cap and then appends the shrink link to the full text.
        textView.maxLines = Int.MAX_VALUE

        textView.text = textView.contentText

        textView.state = ShowMoreOrLessTextView.ShowState.EXPAND

        textView.appendShrinkText()

    }

}
