/*
 * Shows a TextLink as text whose link ranges are colored, clickable and recolored while pressed.
 * setTextAndLinkAction builds a SpannableString, and applySpans gives each range a
 * PressableColorSpan plus a ClickActionSpan when an action exists. LinkTouchMovementMethod sets
 * the touched spans' pressed flag on down and clears it on up or cancel. drawableStateChanged
 * clears all the flags once the view stops being pressed. onRefreshTheme reads sizes and colors
 * from TextLinkUiDataCache and reapplies the stored TextLink so that existing links get the new
 * colors.
 */
package com.tencent.wemeet.uikit.widget.text

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.LazyValue
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.text.TextLinkUiDataCache

class WMTextLink @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : TextView(context, attrs, defStyleAttr, defStyleRes), ThemeAware {
    /**
     * applySpans reads these colors when it creates spans. Spans that are already attached keep
     * their colors until onRefreshTheme reapplies the TextLink.
     */
    private var linkTextNormalColor = 0
    private var linkTextPressedColor = 0
    override var currentTheme: Theme = ThemeManager.currentTheme

    var textLink: TextLink? by LazyValue { this }

    /**
     * When true, theme refreshes leave text size, color, style and line spacing alone and update
     * only the link colors.
     */
    var customTextStyle: Boolean = false

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        val data = TextLinkUiDataCache.getTextLinkUiData()

        if (!customTextStyle) {
            TextViewUtil.applyTextStyle(
                this,
                data.textSizeSp,
                data.normalTextColor,
                null,
                data.textStyle,
                data.lineSpacingMulti
            )
        }
        linkTextNormalColor = data.linkTextNormalColor
        linkTextPressedColor = data.linkTextPressedColor
        // Spans are rebuilt only if the shown text still equals the stored TextLink's text. If
        // different text was set since, the stored link is dropped instead.
        if (!TextUtils.isEmpty(text)) {
            textLink?.let { prevTextLink ->
                if (text.toString() == prevTextLink.text) {
                    setTextAndLinkAction(prevTextLink)
                } else {
                    textLink = null
                }
            }
        }
    }

    /**
     * The attribute is read before onRefreshTheme runs, so a view declared with
     * text_link_custom_size skips the themed text style from the first refresh on.
     */
    init {
        initTheme()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMTextLink)
        customTextStyle = typedArray.getBoolean(R.styleable.WMTextLink_text_link_custom_size, false)
        typedArray.recycle()
        onRefreshTheme()
    }

    /** 按 TextLink 设置文本，并为其中的链接区间设置高亮颜色与点击事件 */
    internal fun setTextAndLinkAction(textLink: TextLink?) {
        // Null or empty input clears the text and returns before the highlight color or movement
        // method is changed.
        if (textLink == null || TextUtils.isEmpty(textLink.text)) {
            text = ""
            return
        }
        val spannableString = SpannableString(textLink.text)

        applySpans(spannableString, textLink)

        //去除点击高亮时的背景颜色
        highlightColor = 0
        //设置点击事件
        movementMethod = LinkTouchMovementMethod()
        text = spannableString
    }

    private fun applySpans(spannableString: SpannableString, textLink: TextLink) {
        // Range i is paired with action i. For example, text "Read terms" with range (5, 10)
        // colors and links "terms".
        textLink.startAndEndIndexPair.forEachIndexed { index, startAndEndIndexPair ->
            if (startAndEndIndexPair.first < 0 || startAndEndIndexPair.second > textLink.text.length) {
                // Only a negative start or an end past the text length is rejected here. For
                // "abc", the range (0, 4) throws.
                throw IllegalArgumentException(
                    "span index out of bounds: startIndex:${startAndEndIndexPair.first}" +
                            " endIndex:${startAndEndIndexPair.second} text:${textLink.text}"
                )
            }
            // With INCLUSIVE_EXCLUSIVE, text inserted at a span's start extends the span, but text
            // inserted at its end does not.
            spannableString.setSpan(
                PressableColorSpan(linkTextNormalColor, linkTextPressedColor),
                startAndEndIndexPair.first,
                startAndEndIndexPair.second,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textLink.clickActionList?.get(index)?.let { clickAction ->
                spannableString.setSpan(
                    ClickActionSpan(clickAction),
                    startAndEndIndexPair.first,
                    startAndEndIndexPair.second,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * A touch that leaves a link without an up or cancel over it keeps that span pressed. Once the
     * whole view is no longer pressed, this clears the flag of every PressableColorSpan in the
     * text.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (!isPressed) {
            val text = text
            if (!TextUtils.isEmpty(text)) {
                // getSpans returns the span objects themselves, so clearing their flags changes
                // what updateDrawState draws next.
                val spannable = Spannable.Factory.getInstance().newSpannable(text)
                val spanArray = spannable.getSpans(0, spannable.length, PressableColorSpan::class.java)
                if (!spanArray.isNullOrEmpty()) {
                    for (span in spanArray) {
                        span.pressed = false
                    }
                }
            }
        }
    }

    class PressableColorSpan(normalColor: Int, private val pressedColor: Int) :
        ForegroundColorSpan(normalColor) {
        var pressed = false
            set(value) {
                LinkMovementMethod.getInstance()
                field = value
            }

        override fun updateDrawState(textPaint: TextPaint) {
            if (pressed) {
                textPaint.color = pressedColor
            } else {
                super.updateDrawState(textPaint)
            }
        }
    }

    class ClickActionSpan(private val clickAction: (View) -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickAction(widget)
        }

        /** 去除链接的下划线 */
        override fun updateDrawState(ds: TextPaint) {
            // super is not called, so ClickableSpan's default link color is never applied and the
            // color from PressableColorSpan remains.
            ds.isUnderlineText = false
        }
    }

    /** 按下时显示链接的按压颜色，抬起或取消时恢复 */
    class LinkTouchMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL) {
                // Converts the touch point to layout coordinates. A tap at x=50 with 10 px of
                // total left padding and scrollX 0 lands at x=40.
                var x = event.x
                var y = event.y
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)
                val links = buffer.getSpans(off, off, PressableColorSpan::class.java)
                if (!links.isNullOrEmpty()) {
                    // Down marks the links under the finger as pressed, and up or cancel clears
                    // them. invalidate redraws the text with the new colors.
                    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                        for (span in links) {
                            span.pressed = true
                        }
                        widget.invalidate()
                    } else {
                        for (span in links) {
                            span.pressed = false
                        }
                        widget.invalidate()
                    }
                }
            }
            // The superclass still handles the event: on a tap it calls ClickActionSpan.onClick,
            // passing this TextView.
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}
