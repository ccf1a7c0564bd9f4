/*
 * Draws two stacked texts with their own size and color in place of the normal TextView content.
 * The first is one line ellipsized at the end; the second is laid out by a StaticLayout below it
 * with a gap. onMeasure computes both sizes, the total measured size and the ellipsized first
 * text, and it builds the StaticLayout. onDraw only paints these results. The shared paint is set
 * up again for each text before measuring or drawing. getText returns only the first text.
 */
package com.tencent.wemeet.sdk.account.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.tencent.wemeet.module.base.R

class TwoLineText(context: Context, attrs: AttributeSet) : TextView(context, attrs) {
    /**
     * Public and unguarded: assigning a color here changes the next draw but does not itself
     * request a new layout or redraw.
     */
    var mFirstColor: Int = 0
    var mSecondColor: Int = 0

    /**
     * Filled in onMeasure and read in onDraw; a width of 0 marks that line as absent and skips
     * drawing it.
     */
    private var firstTextWidth: Int = 0
    private var firstTextHeight: Int = 0
    private var secondTextWidth: Int = 0
    private var secondTextHeight: Int = 0
    private var mHeight: Int = 0
    private var mWidth: Int = 0

    internal var firstText: String = ""
        // Rows assign it directly, so a new measure ellipsizes the new text for drawing.
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * Direct assignment does not request a layout, unlike firstText; setSecondText does request
     * one.
     */
    internal var secondText: String = ""
    private var firstTextSize: Int = 0
    private var secondTextSize: Int = 0
    private var textGap: Int = 0
    private var mGap: Int = 0
    /**
     * The first text cut to the content width in onMeasure; this, not firstText, is what gets
     * drawn.
     */
    private var shownFirstText: String = ""

    /**
     * Built only when secondText is non-empty, and drawn only when secondTextWidth is non-zero,
     * which also needs non-empty secondText.
     */
    private lateinit var myStaticLayout : StaticLayout

    init {
        // Missing attributes fall back to white text, 10 px sizes and no gap.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WMTwoLineText)
        mFirstColor = ta.getColor(R.styleable.WMTwoLineText_two_line_first_color, Color.WHITE)
        firstTextSize = ta.getDimensionPixelSize(R.styleable.WMTwoLineText_two_line_first_size, 10)
        mSecondColor = ta.getColor(R.styleable.WMTwoLineText_two_line_second_color, Color.WHITE)
        secondTextSize = ta.getDimensionPixelSize(R.styleable.WMTwoLineText_two_line_second_size, 10)
        textGap = ta.getDimensionPixelSize(R.styleable.WMTwoLineText_two_line_gap, 0)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 获取View大小
        var widSize = MeasureSpec.getSize(widthMeasureSpec)
        val widMode = MeasureSpec.getMode(widthMeasureSpec)
        var heiSyze = MeasureSpec.getSize(heightMeasureSpec)
        val heiMode = MeasureSpec.getMode(heightMeasureSpec)

        // FIRST则获取文字测量后的宽高，否则置空
        if (firstText.isNotEmpty()) {
            // The view's own paint is reconfigured here, so every later use must set size and
            // color again.
            paint.textSize = firstTextSize.toFloat()
            paint.color = mFirstColor
            firstTextWidth = paint.measureText(firstText).toInt()
            firstTextHeight = measureFirstTextHeight(paint)
        } else {
            firstTextWidth = 0
            firstTextHeight = 0
        }
        // SECOND则获取文字测量后的宽度，否则置空
        if (secondText.isNotEmpty()) {
            paint.textSize = secondTextSize.toFloat()
            paint.color = mSecondColor
            secondTextWidth = paint.measureText(secondText).toInt()
        } else {
            secondTextWidth = 0
            secondTextHeight = 0
        }
        // 如果不是固定的宽度，则重新赋值wight
        if (widMode != MeasureSpec.EXACTLY) {
            // When the width is not fixed, the wider of the two texts sets it, e.g. 120 and 90
            // give 120.
            widSize = if (firstTextWidth > secondTextWidth) firstTextWidth else secondTextWidth
        }
        // Padding is added on top when the width is not exact, e.g. 120 + 8 + 8 = 136.
        mWidth = if (widMode == MeasureSpec.EXACTLY) widSize else widSize + paddingLeft + paddingRight
        if (secondText.isNotEmpty()) {
            // The StaticLayout wraps at the content width, clamped at 0 so heavy padding cannot
            // give a negative width.
            secondTextHeight = measureSecondTextHeight(paint, (mWidth - paddingLeft - paddingRight).coerceAtLeast(0))
        }
        // 判断当前是否有都不为空，如果有一个为空间距置0
        mGap = if (firstTextHeight == 0 || secondTextHeight == 0) 0 else textGap
        // 如果不是固定的高度，则重新赋值hight
        if (heiMode != MeasureSpec.EXACTLY) {
            // Unfixed height stacks both texts, e.g. 28 + 6 + 40 = 74 before padding.
            heiSyze = firstTextHeight + mGap + secondTextHeight
        }
        mHeight = if (heiMode == MeasureSpec.EXACTLY) heiSyze else heiSyze + paddingTop + paddingBottom
        // 赋值宽高
        setMeasuredDimension(mWidth, mHeight)
        // 处理省略号
        ellipsizeFirstText()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (firstTextWidth != 0) {
            paint.textSize = firstTextSize.toFloat()
            paint.color = mFirstColor
            val firstFontMetrics = paint.fontMetrics
            // 绘制 position：第一行左下角的坐标
            val firstX = 0 + paddingLeft
            // fontMetrics.top is negative, so negating it puts the baseline low enough for the
            // tallest glyph, e.g. top −30 with paddingTop 4 gives baseline 34.
            val firstY = -firstFontMetrics.top + paddingTop
            canvas.drawText(shownFirstText, 0, shownFirstText.length, firstX.toFloat(), firstY, paint)
        }
        if (secondTextWidth != 0) {
            paint.textSize = secondTextSize.toFloat()
            paint.color = mSecondColor
            val secondX = 0 + paddingLeft
            val secondY = firstTextHeight + mGap + paddingTop
            // The canvas is shifted so the StaticLayout, which draws from its own origin, starts
            // below the first line and the gap.
            canvas.translate(secondX.toFloat(), secondY.toFloat())
            myStaticLayout.draw(canvas)
        }
    }

    fun setFirstText(id: Int) {
        val firstString = resources.getString(id)
        setFirstText(firstString)
    }

    fun setFirstText(text: String) {
        firstText = if (text.isNotEmpty()) text else ""
        requestLayout()
    }

    private fun ellipsizeFirstText() {
        // A separate TextPaint is used here so measuring the first text leaves the view's paint
        // unchanged.
        val measurePaint = TextPaint()
        measurePaint.textSize = firstTextSize.toFloat()
        measurePaint.color = mFirstColor
        shownFirstText = TextUtils.ellipsize(firstText, measurePaint, (mWidth - paddingRight - paddingLeft).toFloat(), TextUtils.TruncateAt.END).toString()
    }

    fun setSecondText(id: Int) {
        val secondString = resources.getString(id)
        setSecondText(secondString)
    }

    fun setSecondText(text: String) {
        secondText = if (text.isNotEmpty()) text else ""
        requestLayout()
    }

    /**
     * Callers reading the text get only the first line.
     */
    override fun getText(): CharSequence = firstText

    private fun measureFirstTextHeight(textPaint: TextPaint): Int {
        val fontMetrics = textPaint.fontMetrics
        // Rounded up so fractional font metrics never clip the bottom of the line.
        return Math.ceil((fontMetrics.bottom - fontMetrics.top).toDouble()).toInt()
    }

    private fun measureSecondTextHeight(textPaint: TextPaint, wight: Int): Int {
        textPaint.textSize = secondTextSize.toFloat()
        textPaint.color = mSecondColor
        // On M and later the second text is capped at two lines with an end ellipsis; the older
        // constructor has no line cap, so the text wraps to as many lines as it needs.
        myStaticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(secondText, 0, secondText.length, textPaint, wight)
                .setMaxLines(2).setEllipsize(TextUtils.TruncateAt.END).build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(secondText, textPaint, wight, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false)
        }
        // This height is used in onMeasure as the second line's height.
        return myStaticLayout.height
    }
}
