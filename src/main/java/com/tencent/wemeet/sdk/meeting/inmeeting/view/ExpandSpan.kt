/*
 * Clickable "see more" link drawn without an underline. Every click reports the current showState
 * to onSpanClickListener. Only when autoExpandSeeMore is set does it lift the line limit, restore
 * the full contentText, mark EXPAND and attach the see-less span.
 */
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
        // The callback sees the state before any change, so it gets the collapsed state here.
        textView.onSpanClickListener?.invoke(textView.showState)

        // Expansion is only done when autoExpandSeeMore is set. Otherwise the click only notifies
        // the callback.
        if (!textView.autoExpandSeeMore) {
            return
        }
        textView.maxLines = Int.MAX_VALUE

        textView.text = textView.contentText

        textView.showState = ShowMoreOrLessTextView.ShowState.EXPAND

        // Runs after the full text is assigned, so the see-less span lands on the expanded text.
        textView.applySeeLessSpan()

    }

}
