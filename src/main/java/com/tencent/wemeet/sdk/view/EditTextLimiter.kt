/*
 * Caps an EditText's content by attaching a TextWatcher that, after each edit, rebuilds the text
 * within a length budget and can strip emoji. setMaxLengthResource reads the limit from an integer
 * resource and passes it to addLimitWatcher, which registers a ContentLimitWatcher. That watcher
 * calls the outer limitContent and writes the text back only when the result differs, so the
 * re-entry caused by its own setText finds nothing more to change. Length is counted either in
 * UTF-16 chars or in UTF-8 bytes.
 */
package com.tencent.wemeet.sdk.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.TextUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 对输入框的长度限制工具.
 */
class EditTextLimiter(private val mEditText: EditText) {

    /**
     * 输入框长度限制对应的xml定义
     *
     * @param maxLengthResId 长度限制对应的resourceId
     * @param filterEmoji 是否过滤emoji
     * @param useUtf8Length 是否按照 utf-8 形式计算长度
     */
    fun setMaxLengthResource(maxLengthResId: Int, filterEmoji: Boolean, useUtf8Length: Boolean = false) {
        val maxLength = AppGlobals.application.resources.getInteger(maxLengthResId)

        addLimitWatcher(maxLength, filterEmoji, useUtf8Length)
    }

    fun addLimitWatcher(maxLength: Int, filterEmoji: Boolean, useUtf8Length: Boolean) {
        // Each call adds another watcher, so calling twice stacks two limits on the same field.
        mEditText.addTextChangedListener(ContentLimitWatcher(this, mEditText, maxLength, filterEmoji, useUtf8Length))
    }

    /**
     * Pairs the limited text with the cursor position to restore after it is written back.
     */
    data class Result(val content: String, val selection: Int)

    private fun limitContent(
        input: String,
        start: Int,
        maxLength: Int,
        filterEmoji: Boolean,
        useUtf8Length: Boolean
    ): Result {
        /**
         * Starts at the caller's cursor and is moved left by the width of each dropped emoji,
         * never below 0.
         */
        var sc = start
        val length = input.length

        var len = 0
        var i = 0
        val result = StringBuilder()
        while (i < length) {
            var originLen = 1
            val char = input[i]
            // A surrogate takes two chars, so the whole code point is kept, counted or dropped as
            // one unit.
            if (Character.isSurrogate(char)) {
                originLen = 2
            }

            // A surrogate at the last index would make the unit run past the end, so the error is
            // logged and that char is dropped.
            if (i + originLen > length) {
                LoggerHolder.log(
                    LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, IndexOutOfBoundsException("${i + originLen} > $length"),
                    "unknown_file", "unknown_method", 0
                )
                break
            }

            val charInt = input.codePointAt(i)
            var lenIncrement = originLen
            // For example, U+00E9 costs 1 as a UTF-16 char but 2 as UTF-8 bytes, and U+1F600 costs
            // 2 versus 4.
            if (useUtf8Length) {
                lenIncrement = utf8ByteLength(charInt)
            }

            if (filterEmoji && TextUtil.isEmoji(charInt)) {
                sc = (sc - originLen).coerceAtLeast(0)
                i += originLen
                continue
            }

            len += lenIncrement
            // Everything from the first unit that overflows onward is dropped. With maxLength 5
            // and UTF-8 counting, "ab中文" sums to 1, 2, 5, 8, so the result is "ab中".
            if (len > maxLength) {
                break
            }
            result.appendRange(input, i, i + originLen)

            i += originLen
        }

        val strRes = result.toString()

        return Result(strRes, sc)
    }

    private fun utf8ByteLength(charInt: Int) = when {
        charInt in 0..0x7F -> 1 // 1-byte encoding
        charInt in 0x80..0x7FF -> 2 // 2-byte encoding
        charInt in 0x800..0xFFFF -> 3 // 3-byte encoding
        else -> 4 // 4-byte encoding
    }


    class ContentLimitWatcher(
        private val owner: EditTextLimiter,
        private val editText: EditText,
        private val maxLength: Int,
        private val filterEmoji: Boolean,
        private val useUtf8Length: Boolean
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            val res = owner.limitContent(text, editText.selectionEnd, maxLength, filterEmoji, useUtf8Length)
            // The comparison stops the loop: setText fires this watcher again, and the second pass
            // returns the same text.
            if (res.content != text) {
                // The clamp keeps the cursor inside the shortened text, because setSelection past
                // its length throws.
                val setSelection = res.selection.coerceAtMost(res.content.length)
                editText.setText(res.content)
                editText.setSelection(setSelection)
            }
        }
    }
}
