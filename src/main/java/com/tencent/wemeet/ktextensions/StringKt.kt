package com.tencent.wemeet.ktextensions

import android.graphics.Color

/**
 * This delegates to the stdlib lambda overload; it does not call itself.
 */
fun String.ifEmpty(defValue: String): String = this.ifEmpty { defValue }

/**
 * Parses the string as a color, adding a # to the beginning if it has none;
 * returns -1 instead of throwing if it can't be parsed.
 */
fun String.toColorOrDefault(): Int {
    return try {
        if (this.startsWith("#"))
            // Strings without "#" are retried with "#" prefixed, so "ff0000" and "#ff0000" both
            // parse.
            Color.parseColor(this) else
        this.toColorOrDefaultEx()
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        -1
    } catch (e: StringIndexOutOfBoundsException) {
        e.printStackTrace()
        -1
    }
}

/**
 * Adds a # to the beginning of the string and parses it as a color;
 * returns -1 instead of throwing if it can't be parsed.
 */
fun String.toColorOrDefaultEx(): Int {
    return try {
        // -1 is also the value of opaque white (0xFFFFFFFF), so it cannot be told apart from a
        // real white result.
        Color.parseColor("#${this}")
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        -1
    }
}
