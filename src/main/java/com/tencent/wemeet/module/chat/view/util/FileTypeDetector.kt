/*
 * Decides whether a file on disk starts with one of a fixed set of binary header signatures.
 * isKnownFileType reads the first 8 bytes, turns them into a 16-character upper-case hex string
 * and checks whether that string begins with any SIGNATURES entry.
 */
package com.tencent.wemeet.module.chat.view.util

import java.io.File
import java.io.FileInputStream

object FileTypeDetector {
    private val HEX_DIGITS = "0123456789abcdef".toCharArray()

    // Known file-header signatures, as upper-case hex
    private val SIGNATURES = arrayOf(
        "FFD8FF",
        "89504E470D0A1A0A",
        "47494638",
        "47484639",
        "534841525050",
        "49492A00",
        "424D",
        "0A",
        "4D4D",
        "4949",
        "464F524D",
        "52494646",
        "0000020000",
        "0000100000",
        "0000010001002020",
        "0000020001002020"
    )

    private val DOC_EXTENSIONS = arrayOf(
        "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub"
    )

    fun isKnownFileType(path: String): Boolean {
        val file = File(path)
        // A missing path returns false before any read; IO errors from opening or reading an
        // existing path propagate to the caller.
        if (!file.exists()) return false
        val hex = readHeaderHex(file)
        // Prefix match, so a short entry needs only its own bytes: a header starting with 424D
        // matches that 2-byte entry whatever the other 6 bytes are.
        return SIGNATURES.any { hex.startsWith(it) }
    }

    private fun readHeaderHex(file: File): String {
        return FileInputStream(file).use { inputStream ->
            val header = ByteArray(8)
            val read = inputStream.read(header)
            // When fewer than 8 bytes come back, as for a 5-byte file, the empty result matches no
            // signature and the answer is false.
            if (read != header.size) {
                ""
            } else {
                header.toHex()
            }
        }
    }

    private fun ByteArray.toHex(): String {
        val builder = StringBuilder()
        for (value in this) {
            // Masking turns the signed byte into 0..255: -1 becomes 255, whose high and low
            // nibbles are both 15, giving "ff".
            val byte = value.toInt() and 0xFF
            builder.append(HEX_DIGITS[byte ushr 4])
            builder.append(HEX_DIGITS[byte and 0x0F])
        }
        // Upper-cased so it compares equal with the upper-case SIGNATURES entries.
        return builder.toString().uppercase()
    }
}
