/*
 * Fills three title/content rows (meeting code, subject, time) from a Variant.Map and gives the
 * title column one shared width. setUIData binds the titles first and measures the longest one,
 * then sets the contents. Keys missing from the map leave their text views unchanged. The copy
 * button hands the current meeting code text to a caller-supplied callback.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.warmupmedia.binding.WarmUpMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "warmup_media")
class WarmUpMeetingInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private lateinit var binding: WarmUpMeetingInfoBinding

    init {
        // Vertical orientation stacks the inflated rows one under another.
        orientation = VERTICAL
        binding = WarmUpMeetingInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setUIData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data:$data", null, "unknown_file", "unknown_method", 0)
        // Titles must be bound before the width measurement below, which reads their current text.
        binding.tvMeetingCodeTitle.bindText(data, "WarmupMediaUiDataFields_kStringMeetingCodeTitle")

        binding.tvMeetingSubjectTitle.bindText(
            data, "WarmupMediaUiDataFields_kStringMeetingThemeTitle"
        ) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "save:$it", null, "unknown_file", "unknown_method", 0)
        }

        binding.tvMeetingTimeTitle.bindText(data, "WarmupMediaUiDataFields_kStringMeetingTimeTitle")

        // Align all title widths to the longest title
        val maxStringLen = listOf(
            binding.tvMeetingCodeTitle.text.toString(),
            binding.tvMeetingSubjectTitle.text.toString(),
            binding.tvMeetingTimeTitle.text.toString()
        ).maxByOrNull { it.length }

        // All three titles are measured with the code title's paint, so they are assumed to share
        // text size and typeface.
        val maxTextWidth = measureTextWidth(maxStringLen, binding.tvMeetingCodeTitle)
        // Widths are fixed only when the measured width is below the code title's maxWidth;
        // otherwise each title keeps its own width.
        if (maxTextWidth < binding.tvMeetingCodeTitle.maxWidth) {
            binding.tvMeetingCodeTitle.width = maxTextWidth.toInt()
            binding.tvMeetingSubjectTitle.width = maxTextWidth.toInt()
            binding.tvMeetingTimeTitle.width = maxTextWidth.toInt()
        }

        binding.tvMeetingCodeContent.bindText(
            data, "WarmupMediaUiDataFields_kStringMeetingCode"
        )

        binding.tvMeetingSubjectContent.bindText(
            data, "WarmupMediaUiDataFields_kStringMeetingTheme"
        )

        binding.tvMeetingTimeContent.bindText(
            data, "WarmupMediaUiDataFields_kStringMeetingTime"
        )
    }

    fun setCopyMeetingCodeButtonVisible(isVisible: Boolean) {
        binding.ivCopyMeetingCode.setVisible(isVisible)
    }

    fun setCopyMeetingCodeClickListener(listener: (String) -> Unit) {
        binding.ivCopyMeetingCode.setOnThrottleClickListener {
            // Text is read at click time, so the callback gets whatever meeting code setUIData
            // bound last.
            listener(binding.tvMeetingCodeContent.text.toString())
        }
    }

    /**
     * The optional callback gets true if the key was present and text was set, false otherwise; on
     * false the old text stays.
     */
    fun TextView.bindText(data: Variant.Map, key: String, function: ((Boolean) -> Unit)? = null) {
        if (data.has(key)) {
            this.text = data.getString(key)
            function?.invoke(true)
        } else {
            function?.invoke(false)
        }
    }

    private fun measureTextWidth(text: String?, textView: TextView): Float {
        val textPaint = textView.paint
        val originText = textView.text
        // The text is swapped in only so it can be read back as a string; a null text becomes
        // empty and measures 0.
        textView.text = text
        val txtWidth = Layout.getDesiredWidth(textView.text.toString(), 0, textView.text.length, textPaint)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "txt length:$txtWidth", null, "unknown_file", "unknown_method", 0)
        // Restores the original text so measuring leaves the title view's displayed content
        // unchanged.
        textView.text = originText
        return txtWidth
    }
}
