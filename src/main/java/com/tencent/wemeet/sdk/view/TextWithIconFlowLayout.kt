/*
 * Lays out a text block followed by child views in a flow: the first child sits right after the
 * text's last visible line, and later children wrap to new rows beneath it. onMeasure builds a
 * DynamicLayout over spannableText, caps it at maxLines and places the children. It then writes an
 * ellipsized copy of the text back into spannableText, so the layout reflows and leaves room for
 * them. It stores the first child's start in cursorX and lineTop and the text bottom in
 * contentHeight, which onLayout reads to place the children again, mirrored for RTL. onDraw paints
 * the layout inside the padding.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.marginLeft
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.math.max
import kotlin.math.min

/**
 * 文字和图标流式布局
 * 例如：
 * xxx,
 * xxx,
 * xxx
 * xxx
 * xxx 图标
 */
class TextWithIconFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Setting the text rebuilds the builder, lets onDraw run again when the text is non-empty, and
     * requests a new measure, which is where the text gets laid out and ellipsized.
     */
    var text: String = ""
        set(value) {
            field = value
            spannableText = SpannableStringBuilder(value)
            updateWillNotDraw()
            requestLayout()
        }

    /**
     * Backing text of mTextMeasureLayout; onMeasure first restores the full text into it and later
     * replaces it with the ellipsized text, which the DynamicLayout picks up.
     */
    private var spannableText: SpannableStringBuilder = SpannableStringBuilder()
    private var textSize: Float = 0F
    private var textColor: Int = 0
    private var maxLines: Int = 0
    private val mPaint: TextPaint
    /**
     * Only assigned in onMeasure, so onDraw depends on a measure pass having run first.
     */
    private lateinit var mTextMeasureLayout: DynamicLayout

    /**
     * Written by onMeasure and read by onLayout as the first child's left edge, normally
     * paddingLeft plus the width of the last visible text line.
     */
    private var cursorX: Int = 0
    private var lineTop: Int = 0 // 子View所在行的顶部，初始为文字最后一行的顶部
    private var contentHeight: Int = 0 // 文字内容底部与父容器顶部的距离（含顶部padding）

    init {
        // The text setter does not touch mPaint, so it can run here before the paint exists.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMTextWithIconFlowLayout).also {
            it.getText(R.styleable.WMTextWithIconFlowLayout_android_text)?.let { text ->
                this.text = text.toString()
            }
            textSize = it.getDimension(R.styleable.WMTextWithIconFlowLayout_android_textSize, 0F)
            textColor = it.getColor(R.styleable.WMTextWithIconFlowLayout_android_textColor, 0)
            // Defaults to a single line when the attribute is absent.
            maxLines = it.getInt(R.styleable.WMTextWithIconFlowLayout_android_maxLines, 1)
        }
        // Built after the attributes are read so the paint takes the parsed size and color.
        mPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = this@TextWithIconFlowLayout.textSize
            this.color = this@TextWithIconFlowLayout.textColor
        }
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        val parentHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        val parentHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Without an AT_MOST or EXACTLY bound the width is treated as unlimited, so children never
        // wrap.
        var parentWidth = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) widthSize else Int.MAX_VALUE
        var parentWidthLeft = widthSize - paddingLeft - paddingRight
        // 负边距直接按照0处理
        if (parentWidthLeft < 0) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "Invalid parentWidthLeft == $parentWidthLeft!", null, "unknown_file", "unknown_method", 0)
            parentWidthLeft = 0
        }
        // Restore the full text, because the previous measure pass left the ellipsized copy in the
        // builder.
        spannableText.replace(0, spannableText.length, text)
        mTextMeasureLayout = createLayout(spannableText, mPaint, parentWidthLeft)
        // Only the first maxLines lines count; a text that wraps into 4 lines with maxLines 2 is
        // treated as 2 lines.
        val textLineCount = if (mTextMeasureLayout.lineCount > maxLines) maxLines else mTextMeasureLayout.lineCount

        val textLastLine = textLineCount - 1 // 最后一行省略号索引
        val textLastLineEllipseWidth = mTextMeasureLayout.getLineWidth(textLastLine).toInt() // 最后一行省略号字符串的宽度
        val textLastLineStart = mTextMeasureLayout.getLineStart(textLastLine)// 最后一行省略号字符串开始索引
        val textLastLineEnd = mTextMeasureLayout.getLineEnd(textLastLine) // 最后一行省略号字符串结束索引
        val lastLineVisibleContent = text.subSequence(textLastLineStart, textLastLineEnd).toString()
        // Takes the larger of the layout's line width and a direct measure of that line's
        // characters.
        val textLastLineWidth = max(textLastLineEllipseWidth, mPaint.measureText(lastLineVisibleContent).toInt())
        var maxChildWidth = 0 // 使用最多宽度
        // 测量第一个元素的位置
        var childrenTotalWidthLeft = textLastLineWidth
        // The first child starts right after the last visible text line.
        cursorX = paddingLeft + childrenTotalWidthLeft
        // Top of the last visible line, measured from the first line's top and shifted by
        // paddingTop.
        lineTop = paddingTop + mTextMeasureLayout.getLineTop(textLastLine) - mTextMeasureLayout.getLineTop(0)
        val childTop = paddingTop + mTextMeasureLayout.getLineBottom(textLastLine) // 考虑顶部的padding的情况
        // Starts as the text bottom (including top padding) and grows to the lowest child bottom,
        // which becomes the desired height.
        var childVerticalMargin = childTop - mTextMeasureLayout.getLineTop(0)
        contentHeight = childVerticalMargin
        var currentCursorX = cursorX // x坐标初始化为文字最后一行的右侧
        var currentLineTop = lineTop
        var lineBottom = childVerticalMargin // 上一个子View的底部
        // Children must end before paddingRight; only the left margin and width are checked
        // against this bound.
        var childMaxRight = parentWidth - paddingRight
        if (childCount > 0) {
            childIndex@ for (childIndex in 0 until childCount) {
                val childView = getChildAt(childIndex)
                if (childView.visibility == GONE)
                    continue@childIndex
                measureChild(childView, widthMeasureSpec, heightMeasureSpec)
                var marginLeft = 0
                var marginRight = 0
                var marginTop = 0
                var marginBottom = 0
                var layoutParams = childView.layoutParams
                if (layoutParams is MarginLayoutParams) {
                    marginLeft += layoutParams.leftMargin
                    marginRight += layoutParams.rightMargin
                    marginTop += layoutParams.topMargin
                    marginBottom += layoutParams.bottomMargin
                }
                val viewWidth = marginLeft + childView.measuredWidth
                if (currentCursorX + viewWidth > childMaxRight) {
                    if (childIndex == 0 && (textLineCount > 1 || maxLines == 1)) {
                        // 绘图考虑图标以最后一行的宽度为基准，最后一行文字不能完整显示的情况
                        childrenTotalWidthLeft = textLastLineWidth - (currentCursorX + viewWidth - childMaxRight)
                        cursorX = paddingLeft + childrenTotalWidthLeft
                    } else {
                        // Otherwise the child wraps to a new row at paddingLeft, whose top is the
                        // previous child's bottom, or the text bottom for the first child.
                        currentCursorX = paddingLeft
                        // 换行之后，新行的顶部为上一个子View的底部
                        currentLineTop = lineBottom
                        // For the first child the wrapped position is also saved for onLayout.
                        if (childIndex == 0) {
                            lineTop = currentLineTop
                            cursorX = currentCursorX
                        }
                    }
                }
                val childRight = currentCursorX + marginLeft + childView.measuredWidth
                val childBottom = currentLineTop + childView.measuredHeight + marginTop + marginBottom
                childVerticalMargin = max(childVerticalMargin, childBottom)
                maxChildWidth = max(maxChildWidth, childRight)
                currentCursorX += marginLeft + marginRight + childView.measuredWidth
                // Only the last child's right margin is added to the width.
                if (childIndex == childCount - 1) {
                    maxChildWidth += marginRight
                }
                lineBottom = childBottom
            }
        }
        // Sums the widths of the visible lines, with the last line replaced by the width left for
        // text beside the first child; lines of 200 and 150 with 120 left give 320.
        val textContentWidth = (0 until textLineCount).map {
            if (it != textLastLine) {
                mTextMeasureLayout.getLineWidth(it)
            } else {
                // 最后一行使用留给文字的宽度
                childrenTotalWidthLeft.toFloat()
            }
        }.sum()
        // TextUtils.ellipsize treats that sum as one line's width, so the text is cut to roughly
        // what fills the visible lines and ends in an ellipsis.
        val ellipseText = TextUtils.ellipsize(text, mPaint, textContentWidth, TextUtils.TruncateAt.END)
        // Writing into the builder makes the DynamicLayout reflow to the shortened text, which is
        // what onDraw paints.
        spannableText.replace(0, spannableText.length, ellipseText)

        // The desired width is the rightmost child edge plus paddingRight; because the first child
        // starts after the text, that edge already includes the text width.
        val widthFinal = resolveMeasureSize(widthSize, widthMode, maxChildWidth + paddingRight)
        val heightFinal = resolveMeasureSize(parentHeightSize, parentHeightMode, childVerticalMargin + paddingBottom)
        setMeasuredDimension(widthFinal, heightFinal)
    }

    private fun createLayout(text: CharSequence, textPaint: TextPaint, width: Int): DynamicLayout {
        return run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DynamicLayout.Builder.obtain(text, textPaint, width)
                    .setIncludePad(false)
                    .build()
            } else {
                DynamicLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
            }
        }
    }

    /**
     * EXACTLY returns the given size, AT_MOST caps the desired size at it, and any other mode
     * returns the desired size.
     */
    private fun resolveMeasureSize(spec: Int, mode: Int, desired: Int): Int {
        return when (mode) {
            MeasureSpec.EXACTLY -> spec
            MeasureSpec.AT_MOST -> min(desired, spec)
            else -> desired
        }
    }

    /**
     * onDraw is skipped only when there is neither a background nor text.
     */
    private fun updateWillNotDraw() {
        val emptyBackgroundAndContentDescription = background == null && TextUtils.isEmpty(text)
        setWillNotDraw(emptyBackgroundAndContentDescription)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0)
            return
        val layoutDirection = ViewCompat.getLayoutDirection(this)
        val isLayoutRtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL
        // In RTL the start and end paddings swap sides.
        val parentPaddingStart = if (isLayoutRtl) paddingRight else paddingLeft
        val parentPaddingEnd = if (isLayoutRtl) paddingLeft else paddingRight

        var currentLineTop = lineTop
        var currentCursorX = cursorX
        // Bottom of the previous child, used as the next row's top on a wrap; it starts at the
        // text bottom.
        var lineMarginBottom = contentHeight
        val maxWidth = right - left - parentPaddingEnd
        if (childCount > 0) {
            childIndex@ for (childIndex in 0 until childCount) {
                val childView = getChildAt(childIndex)
                if (childView.visibility == GONE)
                    continue@childIndex
                var marginStart = 0
                var marginEnd = 0
                var marginTop = 0
                var marginBottom = 0
                val layoutParams = childView.layoutParams
                if (layoutParams is MarginLayoutParams) {
                    marginStart += MarginLayoutParamsCompat.getMarginStart(layoutParams)
                    marginEnd += MarginLayoutParamsCompat.getMarginEnd(layoutParams)
                    marginTop += layoutParams.topMargin
                    marginBottom += layoutParams.bottomMargin
                }
                // Only children after the first wrap here; the first child's position was already
                // settled in onMeasure through cursorX and lineTop.
                if (currentCursorX + marginStart + childView.measuredWidth > maxWidth) {
                    if (childIndex != 0) {
                        currentCursorX = parentPaddingStart
                        currentLineTop = lineMarginBottom
                    }
                }

                // Children shorter than the last text line's band (contentHeight minus lineTop)
                // are centered in it; a 60 px band and a 40 px child move down by 10, while taller
                // children stay at the row top.
                var childLineTop = currentLineTop
                // 只有正数才处理
                if (contentHeight - lineTop > 0 && contentHeight - lineTop - childView.measuredHeight > 0) {
                    // 使用行高减去childView高度的差的一半加上行顶部高度作为childView布局时的顶部距离
                    childLineTop += (contentHeight - lineTop - childView.measuredHeight) / 2
                }

                childView.let {
                    // The next row's top comes from this child's bottom, including any centering
                    // offset.
                    lineMarginBottom = childLineTop + childView.measuredHeight + marginTop + marginBottom
                    if (isLayoutRtl) {
                        // RTL mirrors the cursor from the end edge, so the distance from the start
                        // becomes a distance back from maxWidth.
                        val currentRight = maxWidth - currentCursorX - marginStart
                        val currentLeft = currentRight - childView.measuredWidth
                        childView.layout(currentLeft, childLineTop + marginTop, currentRight, lineMarginBottom - marginBottom)
                    } else {
                        val currentLeft = currentCursorX + marginStart
                        val currentRight = currentLeft + childView.measuredWidth
                        childView.layout(currentLeft, childLineTop + marginTop, currentRight, lineMarginBottom - marginBottom)
                    }
                }
                // Advance past the child and both its margins.
                currentCursorX += marginStart + childView.measuredWidth + marginEnd
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            it.save()
            // Shift by the padding because the layout draws from its own origin; save and restore
            // keep the shift away from super.onDraw.
            it.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            mTextMeasureLayout.draw(it)
            it.restore()
        }
        super.onDraw(canvas)
    }
}
