/*
 * Shows a text clipped to maxShowLine lines, ending in an ellipsis and a styled, clickable "See
 * More" span, and can switch to the full text followed by a "See Less" span. onFinishInflate
 * captures the original text into contentText and takes the current text color and size as the
 * default link style. The first onDraw after a layout with too many lines rebuilds the text from
 * the layout's line ends and replaces it through setSeeMoreSpan; needsTruncate makes this happen
 * once. applySeeLessSpan always builds on contentText, so the full text survives truncation. Style
 * and label setters must run before that first truncating draw to affect the "See More" text.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.wemeet.sdk.util.DisplayUtil
import kotlin.properties.Delegates

class ShowMoreOrLessTextView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(mContext, attrs, defStyleAttr) {

    /**
     * Holds a handler that takes a ShowState; this class only stores it, and the span classes get
     * this view passed in.
     */
    internal var onSpanClickListener: ((ShowState) -> Unit)? = null

    //需要显示的最大行数
    internal var maxShowLine = 4

    private var ellipsisText = "..."

    private var seeMoreText = "See More"

    private var seeLessText = "See Less"

    private var seeMoreTextColor: Int? = null

    internal lateinit var contentText: String

    private var seeLessTextColor: Int?= null

    /**
     * Delegates.notNull throws if read before assignment, so onFinishInflate or setSeeMoreTextSize
     * must run before the first truncating draw.
     */
    private var seeMoreTextSize: Int by Delegates.notNull()

    private var seeLessTextSize: Int by Delegates.notNull()

    internal var autoExpandSeeMore = true

    var showState: ShowState = ShowState.EXPAND

    private var seeMoreEnable = true

    private var seeLessEnable = true

    //在OnDraw中判断是否需要重新截取内容
    private var needsTruncate = true

    /**
     * On API 23 and above this uses the simple, greedy line breaking; onDraw's truncation reads
     * the line ends it produces.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentText = text.toString()
        seeMoreTextColor = currentTextColor
        seeLessTextColor = currentTextColor
        seeMoreTextSize = textSize.toInt()
        seeLessTextSize = textSize.toInt()
    }

    /**
     * When truncating, super.onDraw is skipped for this frame, because setText in setSeeMoreSpan
     * requests a new layout and draw with the shortened text.
     */
    override fun onDraw(canvas: Canvas?) {
        if (needsTruncate && seeMoreEnable) {
            needsTruncate = false
            // Text already within maxShowLine lines is drawn unchanged, and since needsTruncate is
            // now false it is never checked again.
            if (maxShowLine >= lineCount) {
                super.onDraw(canvas)
            } else {
                //首次加载时只显示几行内容+...+See More
                val visibleContent = StringBuilder()
                var lastEllipCharIndex = 0
                for (i in 0 until maxShowLine) {
                    var lineEndIndex = layout.getLineEnd(i)
                    // A negative line end gives an empty piece, and an end past contentText is
                    // clamped to its length, so substring stays in bounds.
                    if (lineEndIndex < 0) {
                        lineEndIndex = lastEllipCharIndex
                    } else if (lineEndIndex > contentText.length) {
                        lineEndIndex = contentText.length
                    }
                    // Only the last kept line is shortened, to leave room on that line for the
                    // ellipsis and the "See More" label.
                    val subStr = if (i == maxShowLine - 1) {
                        val fitStr = fitTextToWidth(contentText.substring(lastEllipCharIndex, lineEndIndex))
                        fitStr
                    } else {
                        contentText.substring(lastEllipCharIndex, lineEndIndex)
                    }
                    visibleContent.append(subStr)
                    lastEllipCharIndex = lineEndIndex
                }
                // A trailing line break is dropped so the ellipsis follows the last visible
                // characters and does not start a new line.
                if (visibleContent.endsWith("\n")) {
                    try {
                        val delStart = visibleContent.length - 1
                        visibleContent.delete(delStart, delStart + 1)
                    } catch (e: Exception) {
                    }
                }
                val newText = visibleContent.append("$ellipsisText $seeMoreText").toString()
                setSeeMoreSpan(newText)
            }
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * Removes characters from the end until the text fits the width left after the ellipsis plus a
     * space and the "See More" label, which is measured at its own size. For example, a 300px view
     * with 20px for the ellipsis and 60px for the label leaves 220px, so the longest prefix no
     * wider than 220px is returned. If no prefix fits, the text is returned unchanged.
     */
    private fun fitTextToWidth(text: String): String {
        val maxWidth = measuredWidth
        val ellipWidth = paint.measureText("$ellipsisText ")
        val oldTextSize = paint.textSize
        // The paint's size is switched only to measure the label, then restored so later
        // measurements use the body text size.
        paint.textSize = seeMoreTextSize.toFloat()
        val seeMoreWidth = paint.measureText(seeMoreText)
        paint.textSize = oldTextSize
        val remainWidth = maxWidth - ellipWidth - seeMoreWidth
        //如果行宽出错了,直接返回text
        if(remainWidth<=0) return text
        for (i in 0 until text.length) {
            val temp = text.substring(0, text.length - i)
            val tempWidth = paint.measureText(temp)
            if (tempWidth <= remainWidth) {
                return temp
            }
        }
        return text
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setSeeMoreSpan(newText: String) {
        val spannableStringBuilder = SpannableString(newText)
        // The label is always the suffix. For example, "abc... See More" has length 15 and "See
        // More" has length 8, so the spans cover 7 to 15.
        val seeMoreStartIndex = newText.length - seeMoreText.length
        val seeMoreEndIndex = newText.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(seeMoreTextColor!!),
            seeMoreStartIndex,
            seeMoreEndIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(seeMoreTextSize),
            seeMoreStartIndex,
            seeMoreEndIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ExpandSpan(this),
            seeMoreStartIndex,
            seeMoreEndIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what lets clickable spans receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    internal fun applySeeLessSpan() {
        if (seeLessEnable) {

            // The +1 skips the space between contentText and the label. For example, "Hello" with
            // "See Less" gives "Hello See Less" and a span from 6 to 14.
            val startIndex = contentText.length + 1
            val endIndex = contentText.length + seeLessText.length + 1

            val newContentText = "$contentText $seeLessText"
            val spannableStringBuilder = SpannableString(newContentText)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(seeLessTextColor!!),
                startIndex,
                endIndex,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(seeLessTextSize),
                startIndex,
                endIndex,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ShrinkSpan(this),
                startIndex,
                endIndex,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        }
    }

    fun setAutoExpandSeeMore(auto: Boolean) {
        autoExpandSeeMore = auto
    }

    fun setOnSpanClickListener(onSpanClickListener: (ShowState) -> Unit) {
        this.onSpanClickListener = onSpanClickListener
    }

    fun setSeeMoreEnable(enable: Boolean) {
        seeMoreEnable = enable
    }

    fun setSeeLessEnable(enable: Boolean) {
        seeLessEnable = enable
    }

    fun setSeeMoreTextColor(color: Int) {
        // Takes a color resource id and stores the resolved color value.
        seeMoreTextColor = resources.getColor(color)
    }

    fun setSeeLessTextColor(color: Int) {
        seeLessTextColor = resources.getColor(color)
    }

    fun setSeeMoreTextSize(sp: Float) {
        // AbsoluteSizeSpan(int) takes pixels, so the sp value is stored after DisplayUtil.spToPx.
        seeMoreTextSize = DisplayUtil.spToPx(sp)
    }

    fun setSeeLessTextSize(sp: Float) {
        seeLessTextSize = DisplayUtil.spToPx(sp)
    }

    fun setSeeMoreText(seeMoreText: String) {
        this.seeMoreText = seeMoreText
    }

    fun setSeeLessText(seeMoreText: String) {
        this.seeLessText = seeMoreText
    }

    fun setMaxShowLine(maxLine: Int) {
        maxShowLine = maxLine
    }

    enum class ShowState {
        SHRINK, EXPAND
    }
}
