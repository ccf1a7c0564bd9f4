/*
 * Builds a SpannableStringBuilder over the given text with one TextClickSpan across a chosen
 * range. createSpannable checks the range first and logs the call and any problem. On a bad range
 * it still returns the text, but with the span set at 0..0, so no character is clickable and the
 * call does not fail. buildSpannable does no checking and suits callers whose range is already
 * known to be good.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View

import androidx.core.content.ContextCompat

import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object TextSpanHelper {
    private fun formatRange(start: Int, end: Int): String {
        return "($start ... $end)"
    }

    /**
     * Returns false at the first failed rule and logs it at assert level, so the order decides the
     * message. For length 10: (5, 3) fails as end before start, (2, 12) as beyond length and (-1,
     * 3) as before 0. (-3, -5) is reported as end before start. (0, 10) and an empty (4, 4) pass.
     */
    private fun checkRange(start: Int, end: Int, length: Int): Boolean {
        if (start > end) {
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                formatRange(start, end) + " has end before start",
                null, "unknown_file", "unknown_method", 0
            )
            return false
        }
        if (start > length || end > length) {
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                formatRange(start, end) + " ends beyond length $length",
                null, "unknown_file", "unknown_method", 0
            )
            return false
        }
        if (start < 0 || end < 0) {
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                formatRange(start, end) + " starts before 0",
                null, "unknown_file", "unknown_method", 0
            )
            return false
        }
        return true
    }

    fun createSpannable(
        context: Context,
        text: CharSequence,
        start: Int = 0,
        end: Int = text.length,
        textColor: Int = ContextCompat.getColor(context, R.color.wm_b3),
        clickInterval: Int = 100,
        function: ((View) -> Unit)? = null
    ): Spannable {
        // The defaults cover the whole text, so passing only context and text yields a fully
        // clickable string.
        return if (checkRange(start, end, text.length)) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "WmSpan: text $text, start $start, end $end",
                null, "unknown_file", "unknown_method", 0
            )
            buildSpannable(context, text, start, end, textColor, clickInterval, function)
        } else {
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                "illegal argument $start $end, $text",
                null, "unknown_file", "unknown_method", 0
            )
            buildSpannable(context, text, 0, 0, textColor, clickInterval, function)
        }
    }

    fun buildSpannable(
        context: Context,
        text: CharSequence,
        start: Int = 0,
        end: Int = text.length,
        textColor: Int = ContextCompat.getColor(context, R.color.wm_b3),
        clickInterval: Int = 100,
        function: ((View) -> Unit)? = null
    ): Spannable {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // Exclusive-exclusive bounds keep the span from growing over characters inserted at either
        // end.
        spannableStringBuilder.setSpan(
            TextClickSpan(context, textColor, clickInterval, function),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }


}
