package com.tencent.wemeet.sdk.view

import android.text.Spanned

/**
 * Width rule: printable ASCII (32..127) counts 1 and every other unit counts 2.
 */
class InputLengthLimiter(private val maxCharLength: Int): BaseInputFilter() {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // Get the total length based on original text
        var originalLen = 0
        var replacedLen = 0
        for (i in 0 until dest.length) {
            val char: Char = dest[i]
            if (i in dstart until dend) replacedLen += charWidth(char)
            originalLen += charWidth(char)
        }

        // Limit reached based on the current length, the replaced range is freed
        var remainingChars = maxCharLength - originalLen + replacedLen
        // An empty result blocks the insertion.
        if (remainingChars <= 0) return ""

        // Compute the total length for the text we wish to insert
        var addedLength = 0
        for (i in 0 until source.length) addedLength += charWidth(source[i])

        // We can insert the text
        if (remainingChars >= addedLength) return null

        // Insert only to the point where it stops
        val sb = StringBuffer()
        for (c in source) {

            remainingChars -= charWidth(c)
            // An emoji's first half that leaves no room for its second half ends the text
            if (c.isHighSurrogate() && remainingChars < 2) return sb

            // Append the new char
            if (remainingChars > 0) sb.append(c)

            // We reached the limit we wanted! Stop
            else {
                // Example with 2 left and "a中b": a leaves 1 and 中 would leave -1, so "a" is
                // returned. With 3 left, 中 reaches exactly 0 and is kept.
                if (!c.isAlphanumeric() && remainingChars < 0) return sb
                sb.append(c)
                return sb
            }
        }

        return sb
    }

    override fun getFilterType(): BaseInputFilter.FilterType = BaseInputFilter.FilterType.MaxCharFilter

    private fun Char.isAsciiPrintable(): Boolean {
        return toInt() in 32..127
    }

    private fun Char.isAlphanumeric(): Boolean {
        return this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9'
    }

    private fun charWidth(struct: Char) = if (struct.isAsciiPrintable()) 1 else 2

    companion object
}
