package com.tencent.wemeet.sdk.view

import android.text.Spanned

class MaxBytesInputFilter(private val maxBytes: Int): BaseInputFilter() {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // the range being replaced does not count
        var usedBytes = 0
        // Counts the UTF-8 bytes of dest outside [dstart, dend), because that range is about to be
        // replaced.
        for (i in 0 until dest.length) {
            val c: Char = dest[i]
            if (i !in dstart until dend) usedBytes += utf8Length(c)
        }

        // limit reached
        var remainingBytes = maxBytes - usedBytes
        // An empty result blocks the insertion.
        if (remainingBytes <= 0) return ""
        // "crop" the input if too long
        var sourceBytes = 0
        for (i in 0 until source.length) sourceBytes += utf8Length(source[i])
        if (remainingBytes >= sourceBytes) return null
        val sb = StringBuffer()
        for (c in source) {
            remainingBytes -= utf8Length(c)
            // Example with 4 bytes left and "ab中": a leaves 3, b leaves 2, and 中 would leave -1,
            // so "ab" is returned without it.
            if (c.isHighSurrogate() && remainingBytes < 2) return sb
            if (remainingBytes > 0) sb.append(c)
            else {
                // avoid cropping off the utf8-part of a char
                if (utf8Length(c) > 1 && remainingBytes < 0) return sb
                sb.append(c)
                return sb
            }
        }
        return sb
    }

    private fun utf8Length(c: Char): Int {
        // each half of a surrogate pair counts for half of the 4-byte UTF-8 sequence
        if (c.isSurrogate()) return 2
        return c.toString().toByteArray(Charsets.UTF_8).size
    }

    override fun getFilterType(): BaseInputFilter.FilterType = BaseInputFilter.FilterType.MaxBytesFilter
}
