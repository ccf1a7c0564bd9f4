package com.tencent.wemeet.sdk.view

import android.text.Spanned
import com.tencent.wemeet.sdk.util.TextUtil

/**
 * \ud83d\ude00
 *       |        UTF-16LE
 *       v
 * (U+D83D, U+DE00)
 *
 * \u2018a' = \x61
 *
 * Filters out emojis
 */
class EmojiInputFilter: BaseInputFilter() {
    /**
     * Returns null to accept source unchanged, or the filtered text. sb stays null until a unit
     * must be dropped, so input with nothing to drop allocates nothing.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        var sb: StringBuilder? = null
        // Index of the last char that was kept
        var lastKept = start - 1

        // Pending high surrogate, '\u0000' if there is none
        var emojiBuff = '\u0000'
        val checkSurrogates = shouldCheckSurrogates()

        // For each Char position
        for (i in start until end) {

            val asciiOrEmojiLowDigit = source[i]
            var isAllowed = false
            var foundSurrogate = false
            // Cleared when the char completes a valid unit
            var brokenSurrogate = true
            var nextEmojiBuff = '\u0000'
            val isSurrogate = Character.isSurrogate(asciiOrEmojiLowDigit)

            // A high surrogate is held in emojiBuff until the next unit, so only a complete pair
            // is tested as one code point.
            if (isSurrogate) {
                if (checkSurrogates && !Character.isHighSurrogate(asciiOrEmojiLowDigit)) {

                    // This is the low surrogate part. The high and low surrogates make an emoji
                    if (emojiBuff != '\u0000') {
                        // A low surrogate with no pending high half is never allowed, so it is
                        // dropped.
                        isAllowed = isAllowedCodePoint(Character.toCodePoint(emojiBuff, asciiOrEmojiLowDigit))
                        brokenSurrogate = false
                    }

                } else if (checkSurrogates && emojiBuff == '\u0000') {

                    // Found a high surrogate
                    foundSurrogate = true
                    brokenSurrogate = false
                    nextEmojiBuff = asciiOrEmojiLowDigit

                } else {
                    // Unchecked surrogate, or there was another high surrogate already
                    nextEmojiBuff = emojiBuff
                    emojiBuff = '\u0000'
                }
            } else {
                isAllowed = isAllowedCodePoint(asciiOrEmojiLowDigit.toInt())

                // The previous character was a high surrogate, this is just a bad emoji
                if (emojiBuff != '\u0000') emojiBuff = '\u0000' else brokenSurrogate = false
            }

            // Found a char to drop && we haven't initialized the string yet
            if (sb == null && !foundSurrogate && (brokenSurrogate || !isAllowed)) {
                sb = StringBuilder()
                // On the first drop, copies source[start..lastKept], everything kept so far.
                sb.append(source, start, lastKept + 1)
            }

            // We found an allowed character. Append the pair if it was found
            if (isAllowed) {

                // Writes the pending high half just before its low half, so an allowed pair stays
                // whole.
                if (emojiBuff != '\u0000' && sb != null) sb.append(emojiBuff)

                sb?.append(asciiOrEmojiLowDigit)
                lastKept = i
            }

            emojiBuff = nextEmojiBuff
        }

        return sb?.toString()
    }

    /**
     * Always true, so surrogate pairs are always combined and checked.
     */
    private fun shouldCheckSurrogates(): Boolean = true

    override fun getFilterType(): BaseInputFilter.FilterType = BaseInputFilter.FilterType.EmojiFilter

    private fun isAllowedCodePoint(codePoint: Int): Boolean = !TextUtil.isEmoji(codePoint)

    companion object
}
