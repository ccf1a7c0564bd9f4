/*
 * Text helpers for TextView and EditText. They apply color, size and typeface only where they
 * differ, set text only when it changed, and measure strings with the view's paint. ellipsizeText
 * picks an ellipsis mode or builds a head...tail string that fits the padded width. It calls
 * itself with a later cut index until the tail plus "..." fits, then hands off to
 * buildEllipsizedText.
 */
package com.tencent.wemeet.uikit.binding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader

object TextViewUtil {
    /**
     * colorList wins over color when both are given. lineSpacing is only logged and never applied.
     */
    @JvmStatic
    fun applyTextStyle(textView: TextView, textSize: Float, color: Int = 0, colorList: ColorStateList? = null, style: Int = Typeface.NORMAL, lineSpacing: Float = 0f) {
        if (null != colorList) {
            textView.setTextColor(colorList)
        } else {
            textView.setTextColor(color)
        }

        // textView.textSize is in pixels, while textSize is in sp. With scaledDensity 2.0, a
        // target of 14 matches 28 px and the setTextSize call is skipped.
        if (!TextViewUtil.isScaledEqual(textView.textSize, textSize)) {
            textView.setTextSize(textSize)
        }

        // Only the style is changed on the existing typeface. With no typeface set, nothing is
        // applied.
        if (null != textView.typeface && textView.typeface.style != style) {
            textView.setTypeface(textView.typeface, style)
        }

        Log.i("TextViewUtil", "temporarily ignore lineSpacing:$lineSpacing, no lineSpacing seems much butter")
    }

    @JvmStatic
    fun applyEditTextStyle(editText: EditText, textSize: Float, color: Int, style: Int, lineSpacing: Float, hintColor: Int) {
        applyTextStyle(editText, textSize, color, null, style, lineSpacing)

        editText.setHintTextColor(hintColor)
        // The cursor is a 1 dp by 24 dp shape in the text color.
        val newCursorDrawable: Drawable = ShapeDrawableLoader.createSizedDrawable(DimensionLoader.dpToPx(1f), DimensionLoader.dpToPx(24f), color)
        TextViewUtil.setCursorDrawable(editText, newCursorDrawable)
    }

    @JvmStatic
    fun setTextIfChanged(textView: TextView, text: CharSequence) {
        // TextUtils.equals compares contents, so an equal but distinct CharSequence does not reset
        // the text.
        if (!TextUtils.equals(text, textView.text)) {
            textView.setText(text)
        }
    }

    @JvmStatic
    fun setCursorDrawable(textView: TextView, cursorDrawable: Drawable) {
        // Below Android Q the cursor drawable is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView.textCursorDrawable = cursorDrawable
        }
    }

    @JvmStatic
    fun isScaledEqual(currentSize: Float, targetSize: Float): Boolean {
        val scaledDensity = ThemeManager.application.resources.displayMetrics.scaledDensity

        // Exact float equality, so any rounding difference counts as unequal and the size is set
        // again.
        return currentSize == targetSize * scaledDensity
    }

    @JvmStatic
    fun measureTextWidth(textView: TextView, text: CharSequence): Float {
        // Empty or null-length text returns 0 without touching the paint.
        return if (TextUtils.isEmpty(text)) {
            0f
        } else {
            val paint = textView.paint
            paint.measureText(text.toString())
        }
    }

    /**
     * A cut index of -1 or at least the text length shows the full text with END ellipsis. An
     * index of 0 uses START ellipsis. A positive index keeps the tail from that index and may
     * build a head...tail string.
     */
    @JvmStatic
    fun ellipsizeText(textView: TextView, totalWidth: Int, text: CharSequence, cutStartIndex: Int) {
        // 判断参数是否有效
        if (cutStartIndex <= -1 || cutStartIndex >= text.length) {
            // cutStartIndex<=-1 or cutStartIndex>=text.length 表示TextView在该宽度下不需要显示省略号，原文本全部显示
            textView.ellipsize = TextUtils.TruncateAt.END
            TextViewUtil.setTextIfChanged(textView, text)
            return
        }

        // 尝试第一种截取方式: cutStartIndex=0，表示取文本全部字符减去...
        if (cutStartIndex == 0) {
            textView.ellipsize = TextUtils.TruncateAt.START
            TextViewUtil.setTextIfChanged(textView, text)
            return
        }
        // 开始尝试第二种截取方式: cutStartIndex>0，表示截取从cutStartIndex到末尾的尾部字符串

        // 计算textView实际可以占用的宽度，总宽度减去leftPadding和rightPadding
        val actualWidth = totalWidth - textView.paddingLeft - textView.paddingRight

        // 计算文本实际占用的宽度
        val textWidth = measureTextWidth(textView, text)

        if (textWidth <= actualWidth) {
            // 如果textView能够容纳文本，则不需要显示省略号
            textView.ellipsize = null
            TextViewUtil.setTextIfChanged(textView, text)
            return
        }

        // 尝试cutStartIndex截取的尾部文本
        val cutText = text.subSequence(cutStartIndex, text.length)
        // The tail and "..." are measured separately, and their sum stands in for the width of the
        // joined text.
        val cutTextWidth = measureTextWidth(textView, cutText)
        val ellipsisWidth = measureTextWidth(textView, "...")
        val totalTextWidth = cutTextWidth + ellipsisWidth

        // When the tail or "..." alone is wider than the space, the tail is shown and trimmed at
        // its start by the view.
        if (ellipsisWidth > actualWidth || cutTextWidth > actualWidth) {
            // 省略号或尾部文本单独已超过可用宽度，则显示尾部文本并在开头省略
            textView.ellipsize = TextUtils.TruncateAt.START
            TextViewUtil.setTextIfChanged(textView, cutText)
            return
        }

        // 尾部文本加上...超过可用宽度，则cutStartIndex加一后重试
        if (totalTextWidth > actualWidth) {
            // Each retry shortens the tail by one character. Reaching text.length ends in the
            // first branch, so the recursion terminates.
            this.ellipsizeText(textView, totalWidth, text, cutStartIndex + 1)
            return
        }

        // 否则在可用宽度内尽量保留头部文本，中间用...连接
        textView.ellipsize = null
        // Here the tail plus "..." fits, so as many head characters as fit are kept in front.
        TextViewUtil.setTextIfChanged(textView, buildEllipsizedText(textView, totalWidth, text, cutStartIndex))
    }

    /**
     * Precondition: 0 <= cutIndex <= text.length. The tail is always kept whole.
     */
    @JvmStatic
    fun buildEllipsizedText(textView: TextView, totalWidth: Int, text: CharSequence, cutIndex: Int): String {
        // 根据cutIndex可以将text分为从0到cutIndex的头部文本和从cutIndex到末尾的尾部文本
        // 使用头部文本逐个字符叠加尝试累加头部文本和...最多能覆盖多少字符

        // 计算textView实际可以占用的宽度，总宽度减去leftPadding和rightPadding
        val actualWidth = totalWidth - textView.paddingLeft - textView.paddingRight

        // 获取头文本和尾文本
        val headText = text.subSequence(0, cutIndex)
        val tailText = text.subSequence(cutIndex, text.length)

        // 计算尾文本和...的宽度
        val againstWidth = measureTextWidth(textView, tailText) + measureTextWidth(textView, "...")

        // 累加头部文本直到超过实际可用宽度为止
        var width = againstWidth
        var headEnd = 0
        // Example: the space is 100, tail plus "..." is 60, and each head character is 10. headEnd
        // climbs to 5 at width 110, and the loop stops.
        while (width <= actualWidth && headEnd < headText.length) {
            headEnd++
            width = againstWidth + measureTextWidth(textView, headText.subSequence(0, headEnd))
        }

        // 根据width是否>actualWidth判断最后一个字符是否超出了实际宽度, jumpEnd表示展示头字符长度
        val jumpEnd: Int = if (width > actualWidth && headEnd > 0) {
            // The character that overflowed is dropped. In the example, 4 head characters fill
            // exactly 100.
            headEnd - 1
        } else {
            headEnd
        }
        return headText.subSequence(0, jumpEnd).toString() + "..." + tailText.toString()
    }
}
