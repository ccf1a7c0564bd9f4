/*
 * Turns a raw time string into a styled Spannable. Each subclass pulls out and reformats part of
 * the string in formatValue. buildSpannable then appends a suffix, gives the formatted part a
 * default-typeface span and gives the suffix a 24 px size span.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.tencent.wemeet.sdk.base.widget.CustomTypefaceSpan

internal abstract class BaseItemFormat {

    abstract fun formatValue(time: String): String

    fun buildSpannable(value: String, txCN: String): Spannable {
        if (value.isEmpty()) {
            return SpannableString("")
        }
        try {
            val formatted = formatValue(value)
            // An empty formatValue result or any thrown exception gives an empty SpannableString
            // rather than a partly styled one. With an empty suffix, the size span covers a
            // zero-length range.
            if (formatted.isNotEmpty()) {
                val text = formatted + txCN
                val format = SpannableStringBuilder(text)
                format.setSpan(
                    CustomTypefaceSpan("", Typeface.DEFAULT), 0, formatted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                format.setSpan(
                    AbsoluteSizeSpan(24), formatted.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return format
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SpannableString("")
    }
}
