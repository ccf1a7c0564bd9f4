/*
 * A TextView that shows its text in groups of mStep characters, with a non-breaking space after
 * each full group whose width is scaled by the spacing value. setText stores the raw text and
 * getText returns it unchanged, so callers never see the separators. Every setter reruns
 * applySplit, which builds the spanned copy and hands it to the base setText.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ScaleXSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SplitNumberTextView(ctx: Context, attrs: AttributeSet?) :
    AppCompatTextView(ctx, attrs) {

    /**
     * Assigned by the overridden setText, which the base constructor calls before this class's
     * fields and init block run.
     */
    private lateinit var mOriginalText: CharSequence
    private var mStep = 3
    private var mMinFormatLength = 3

    //视觉间距
    private var mVisualSpacing = 5f

    init {
        if (attrs != null) {
            val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.WMSplitNumberTextView)
            mVisualSpacing = typedArray.getFloat(R.styleable.WMSplitNumberTextView_wemeet_spacing, mVisualSpacing)
            mStep = typedArray.getInteger(R.styleable.WMSplitNumberTextView_wemeet_step, mStep)
            mMinFormatLength = typedArray.getInteger(R.styleable.WMSplitNumberTextView_wemeet_min_format_length, mMinFormatLength)
            typedArray.recycle()
            // Only checked when attributes are given; otherwise the default of 3 stands.
            if (mStep <= 0) {
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "mStep <= 0, $mStep", null, "unknown_file", "unknown_method", 0)
                mStep = 3
            }
        }
        //numberText的基准字距
        letterSpacing = 0.05f
        applySplit()
    }

    fun setSpacing(spacingDp: Float) {
        mVisualSpacing = spacingDp
        applySplit()
    }

    /**
     * Zero or negative steps are ignored and the current grouping stays.
     */
    fun setStep(step: Int) {
        if (step > 0) {
            mStep = step
            applySplit()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        mOriginalText = text ?: ""
        applySplit()
    }

    override fun getText(): CharSequence {
        return mOriginalText
    }

    private fun applySplit() {
        // During the base constructor's setText call, mStep and mMinFormatLength are still 0
        // because Kotlin has not run their initializers yet, so the mStep == 0 check returns early
        // there.
        if (TextUtils.isEmpty(mOriginalText) || mStep == 0 || mOriginalText.length < mMinFormatLength) {
            super.setText(mOriginalText, BufferType.SPANNABLE)
            return
        }
        val sb = StringBuilder()
        for (i in 0 until mOriginalText.length) {
            sb.append(mOriginalText[i])
            // Example with step 3: "123456789" becomes "123 456 789"; no separator follows the
            // last group because i + 1 equals the length.
            if (i % mStep == mStep - 1) {
                if (i + 1 < mOriginalText.length) {
                    sb.append('\u00A0')
                }
            }
        }
        val spanStr = SpannableString(sb.toString())
        // position of the current character in spanStr, separators included
        var pos = 0
        // pos is the index of character i in spanStr. For i = 2, pos = 2, the span covers [3, 4),
        // the separator, and pos ends at 4. With the default spacing 5 the scale is (5 + 1) / 10 =
        // 0.6 of a space.
        for (i in 0 until mOriginalText.length) {
            if (i % mStep == mStep - 1) {
                val startLineIndex: Int = pos //前
                val endLineIndex = pos + 2 //后
                //这里要避免加最后一个入参时原始字符串长度为4，越界
                if (endLineIndex < spanStr.length) {
                    spanStr.setSpan(
                        ScaleXSpan((mVisualSpacing + 1) / 10),
                        startLineIndex + 1,
                        endLineIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    pos++
                }
            }
            pos++
        }
        super.setText(spanStr, BufferType.SPANNABLE)
    }

    companion object
}
