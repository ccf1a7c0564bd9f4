/*
 * Autocomplete text field for a 15-character cast code that shows the code uppercase in groups of
 * three joined by non-breaking spaces. formatCode produces the display form, castCode strips the
 * spaces back out, and isCompleted checks the stripped length. Construction sets letter spacing,
 * saves the default typeface and attaches a CastCodeTextWatcher built with this view. The internal
 * fields are module-visible mutable state that the class's own methods never read.
 */
package com.tencent.wemeet.sdk.base.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.Locale

class CastCodeEditText @JvmOverloads constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle) : AppCompatAutoCompleteTextView(ctx, attrs, defStyleAttr) {

    /**
     * Set through setInputListener; its onCodeChanged callback gets the code and whether it is
     * complete.
     */
    internal var inputListener: InputListener? = null
    internal var lastInputLength = 0
    internal var focusIndex = 0
    internal var focusHandled = false
    internal var pendingText: String? = null
    /**
     * formatCode resets this to 3 on every call, so later changes don't carry into formatting.
     */
    private var groupSize = 3
    /**
     * Caps formatCode output and defines when isCompleted returns true.
     */
    private var codeLength = 15
    /**
     * Taken once during construction, not kept in step with later edits.
     */
    private var textLength = length()
    private val defaultTypeface: Typeface?
    private var defaultTextSize = textSize

    init {
        attrs?.let {
            val ta = ctx.obtainStyledAttributes(it, R.styleable.WMCastCodeEditText)
            ta.recycle()
        }

        letterSpacing = 0.05f
        defaultTypeface = typeface
        // Registered after the field setup so the watcher sees a fully initialised view.
        addTextChangedListener(CastCodeTextWatcher(this))
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "focused $focused", null, "unknown_file", "unknown_method", 0)
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    fun setInputListener(inputListener: InputListener) {
        this.inputListener = inputListener
    }

    override fun replaceText(text: CharSequence) {
        // Skips identical text so a dropdown pick that changes nothing does not fire the text
        // watcher again.
        if (text.toString() == this.text.toString()) return
        super.replaceText(text)
    }

    // Groups the code in blocks of three separated by non-breaking spaces
    internal fun formatCode(s: String): String {
        groupSize = 3
        // Existing separators are removed first, so reformatting formatted text gives the same
        // result.
        var inputCode = s.replace("\u00a0", "")
        if (inputCode.length > codeLength) {
            inputCode = inputCode.substring(0, codeLength)
        }
        return buildString {
            for (i in 1..inputCode.length) {
                // A separator follows every third character except the last, e.g. "abc123def"
                // becomes "ABC 123 DEF" with non-breaking spaces.
                if (i % groupSize == 0 && i != inputCode.length) {
                    append(inputCode[i - 1] + "\u00a0")
                } else {
                    append(inputCode[i - 1])
                }
            }
        }.uppercase(Locale.getDefault())
    }

    val castCode: CharSequence
        get() = stripSpaces(text.toString()).toString()

    private fun stripSpaces(sequence: CharSequence): CharSequence {
        return sequence.toString().replace("\u00a0", "")
    }

    internal fun isCompleted(): Boolean {
        // Compares the separator-free length, so "ABC 123" counts as 6 characters.
        return castCode.length == codeLength
    }

    /**
     * Keys sent before the IME go to default handling, which closes the dropdown on Back.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyPreIme(keyCode, event)
    }

    interface InputListener {
        fun onCodeChanged(code: String, isCompleted: Boolean)
    }

    companion object
}
