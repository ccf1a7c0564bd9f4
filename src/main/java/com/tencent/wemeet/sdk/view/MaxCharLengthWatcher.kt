/*
 * Keeps an EditText's weighted width within maxCharLength. Printable ASCII (codes 32–127) counts
 * as 1 and every other char counts as 2. The watcher registers itself in init. beforeTextChanged
 * records where an edit starts and how many chars it inserts. afterTextChanged then trims only
 * that inserted run, from its end, until the whole text fits.
 */
package com.tencent.wemeet.sdk.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 *	限制EditText能够输入的字数
 */
class MaxCharLengthWatcher(private val maxCharLength: Int, private val mEditText:EditText) : TextWatcher {
    /**
     * Set in beforeTextChanged and read in the following afterTextChanged to locate the inserted
     * run.
     */
    private var changeStart = 0
    private var changeAddedLength = 0
    private var hasChanged = false
    private var ignoreNextChange: Boolean = false

    init {
        mEditText.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable) {
        var text = mEditText.text.toString()

        val textLength = textWidth(text)
        if (textLength > maxCharLength) {
            try {
                // Splits the text into the untouched prefix, the inserted run and the untouched
                // suffix.
                val beforeChangeContent = text.substring(0, changeStart)
                val afterChangeContent = text.substring(changeStart + changeAddedLength, text.length)
                var cutContent = text.substring(changeStart, changeStart + changeAddedLength)

                /**
                 *  最坏的考虑才能保证不出问题！
                 */
                if (textWidth(beforeChangeContent) + textWidth(afterChangeContent) <= maxCharLength) {
                    // With a limit of 10, prefix "abcd" (4) and inserted "中文字x" (7), the total is
                    // 11. Dropping "x" leaves 10, so the loop stops.
                    while (textWidth(text) > maxCharLength && cutContent.isNotEmpty()) {
                        cutContent = cutContent.substring(0, cutContent.length - 1)
                        // Removing a low surrogate would leave its high half behind, so that half
                        // is removed too.
                        if (cutContent.isNotEmpty() && Character.isHighSurrogate(cutContent.last())) {
                            cutContent = cutContent.substring(0, cutContent.length - 1)
                        }
                        text = beforeChangeContent + cutContent + afterChangeContent
                    }

                    // setText re-enters this watcher, but the new text already fits, so no second
                    // trim happens.
                    mEditText.setText(text)
                    mEditText.setSelection(beforeChangeContent.length + cutContent.length)
                }
            } catch (e: Exception) {
                // An exception from the substrings is logged and the text is left unchanged.
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            }
        }

        if (ignoreNextChange) {
            ignoreNextChange = false
        } else {
            hasChanged = true
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        changeStart = start
        changeAddedLength = after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Sums charWidth over every char, so a surrogate pair counts as 4.
     */
    private fun textWidth(l: CharSequence): Int {
        var s = 0
        for (i in 0 until l.length) s += charWidth(l[i])
        return s
    }

    private fun Char.isAsciiPrintable(): Boolean {
        return toInt() in 32..127
    }

    private fun charWidth(struct: Char) = if (struct.isAsciiPrintable()) 1 else 2

}
