/*
 * Input filter base that keeps at most one filter per FilterType on a TextView: installing one
 * warns about and drops any installed filter of the same type, then appends itself.
 */
package com.tencent.wemeet.sdk.view

import android.text.InputFilter
import android.widget.TextView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

abstract class BaseInputFilter : InputFilter {
    enum class FilterType {
        MaxLengthFilter, MaxCharFilter, MaxBytesFilter, EmojiFilter, ACSIICodeFilter
    }

    /**
     * Filters are matched by this value, not by class.
     */
    abstract fun getFilterType(): FilterType

    fun installFilter(textView: TextView) {
        textView.filters.forEach {
            if (it is BaseInputFilter) {
                if (it.getFilterType() == getFilterType()) {
                    LoggerHolder.log(
                        LogTag.LEVEL_WARN,
                        LogTag.DEFAULT.name,
                        "duplicate ${it.getFilterType()} inputFilter $it in textView: ${textView.id} ",
                        null,
                        "unknown_file",
                        "unknown_method",
                        0
                    )
                }
            }
        }
        // For example, [MaxLength A, plain B] plus a new MaxLength C becomes [B, C]; the new
        // filter always ends up last.
        textView.filters = textView.filters
            .filterNot { it is BaseInputFilter && it.getFilterType() == getFilterType() }.toTypedArray()
            .plus(this)
    }

    companion object
}
