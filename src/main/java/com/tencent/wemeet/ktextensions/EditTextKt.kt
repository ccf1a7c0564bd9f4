/*
 * Configures EditText input for meeting passwords: a length and pattern filter pair that checks
 * each edit against the full resulting text, and a switch between a text or digit keyboard with
 * plain or masked characters.
 */
package com.tencent.wemeet.ktextensions

import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import java.util.regex.Pattern

/**
 * Set meeting password input filter: at most 6 characters, and the whole text must match [regex].
 * @param regex The regex to filter the input.
 */
fun EditText.setMeetingPasswordInputFilter(regex: String) {
    // Filters run in array order, so the six-character cap trims an edit before the pattern filter
    // sees it.
    filters = arrayOf(
        InputFilter.LengthFilter(6),
        object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int,
            ): CharSequence? {
                // Returning null accepts the change as is; an empty source is a deletion, which
                // this filter lets through without checking.
                if (TextUtils.isEmpty(source)) {
                    return null
                }
                val builder = StringBuilder()
                dest?.also {
                    builder.append(it)
                }
                // Builds the text as it would look after the edit, e.g. dest "12" with "a"
                // inserted at 2..2 gives "12a", and the whole of it must match the regex.
                builder.replace(dstart, dend, source?.subSequence(start, end).toString())
                val pattern = Pattern.compile(regex)
                val matcher = pattern.matcher(builder)
                if (!matcher.matches()) {
                    // An empty result rejects the whole insertion and leaves the text unchanged.
                    return ""
                }
                return null

            }
        },
    )
}

/**
 * 设置编辑框是否允许输入字母，以及是否明文显示密码。
 * @param enable 为 true 时可输入字母，否则只能输入数字
 * @param showPassword 是否明文显示密码
 */
fun EditText.setEnablePasswordLetter(enable: Boolean, showPassword: Boolean = true) {
    inputType = if (enable) {
        InputType.TYPE_CLASS_TEXT
    } else {
        InputType.TYPE_CLASS_NUMBER
    }
    // HideReturnsTransformationMethod shows characters plainly, while PasswordTransformationMethod
    // masks them.
    transformationMethod = if (showPassword) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        PasswordTransformationMethod.getInstance()
    }
}
