/*
 * Caps an edited text at maxLength chars by truncating insertions that don't fit, and toasts the
 * over-limit notice string.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.uikit.widget.toast.ToastUtils2

class MaxLengthInputFilter(private val maxLength: Int, private val context: Context) :
    InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // destLeft is the length that remains once the replaced range is removed. For example,
        // maxLength 10 and a dest of length 8 with no selection give leftLength 2, so inserting
        // four chars from start 0 returns only the first two.
        val destLeft = dest.length - (dend - dstart)
        val sourceChange = end - start
        val leftLength = maxLength - destLeft
        if (leftLength <= 0) {
            val msg = context.getString(R.string.wm_chat_notice_over_tip)
            ToastUtils2.show3(context, msg).show()
            return ""
        } else if (leftLength >= sourceChange) {
            return null // 可以全部插入
        } else {
            // 截取可以满足字符串长度的部分
            if (source.length > leftLength) {
                val msg = context.getString(R.string.wm_chat_notice_over_tip)
                ToastUtils2.show3(context, msg).show()
            }

            var lastCharPosition = start + leftLength;

            // Stepping back over a trailing high surrogate keeps a surrogate pair from being
            // split; if that leaves nothing to insert, the insertion is rejected with an empty
            // string.
            if (Character.isHighSurrogate(source[lastCharPosition - 1])) {
                if (--lastCharPosition == start) {
                    return "";
                }
            }

            return source.subSequence(start, lastCharPosition)
        }
    }
}
