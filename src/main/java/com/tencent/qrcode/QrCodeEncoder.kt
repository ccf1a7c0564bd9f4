package com.tencent.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Draws a QR code image over ZXing's encoder, the form the meeting QR code screen calls.
 */
object QrCodeEncoder {
    /**
     * @param version the QR version (1..40) the symbol is drawn in
     * @param margin the quiet zone, in modules
     * @param charset the character set of [content]
     * @param errorCorrection the share of the symbol, in percent, that may be lost and still read:
     * the lowest level that recovers at least that much is used
     * @return the image, or null when the content is empty or does not fit the version
     */
    fun encode(
        content: String?, width: Int, height: Int, version: Int, margin: Int, charset: String, errorCorrection: Int
    ): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val level = when {
            errorCorrection <= 7 -> ErrorCorrectionLevel.L
            errorCorrection <= 15 -> ErrorCorrectionLevel.M
            errorCorrection <= 25 -> ErrorCorrectionLevel.Q
            else -> ErrorCorrectionLevel.H
        }
        val hints = mapOf(
            EncodeHintType.QR_VERSION to version,
            EncodeHintType.MARGIN to margin,
            EncodeHintType.CHARACTER_SET to charset,
            EncodeHintType.ERROR_CORRECTION to level
        )
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
