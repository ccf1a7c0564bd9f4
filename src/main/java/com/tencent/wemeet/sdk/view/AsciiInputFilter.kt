package com.tencent.wemeet.sdk.view

import android.text.Spanned

/**
 * 是不是ACSII码字符输入过滤器
 */
class AsciiInputFilter @JvmOverloads constructor(private val maxAscii: Int = 127) : BaseInputFilter() {
    override fun getFilterType(): BaseInputFilter.FilterType {
        return BaseInputFilter.FilterType.ACSIICodeFilter
    }

    /**
     * Returning null accepts the input unchanged. At the first character above maxAscii, every
     * character above the limit is removed from the whole source.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        for (index in start until end) {
            val code = source[index].code
            if (code > maxAscii) { // 可见ASCII字符的范围在 32 <= ASCII <= 126
                return source.toString().filter { it.code <= maxAscii }
            }
        }
        return null
    }
}
