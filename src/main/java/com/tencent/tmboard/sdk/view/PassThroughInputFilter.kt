/*
 * As an InputFilter it places no restriction on edits, since each replacement text is kept as
 * given.
 */
package com.tencent.tmboard.sdk.view

import android.text.InputFilter
import android.text.Spanned

//原样返回输入内容
internal object PassThroughInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return source
    }
}
