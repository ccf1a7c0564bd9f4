/*
 * Blurs a bitmap cheaply: blurBitmap shrinks it to a quarter of each side, lightens it toward a
 * background color, runs applyGaussianBlur on the small copy and scales the result back to the
 * original size. applyGaussianBlur is a two-pass running-sum blur whose weights fall off linearly
 * from the center. The first pass runs along rows into per-channel arrays, and the second runs
 * down columns back into the pixel array. All drawing happens on new bitmaps, so the input bitmap
 * is not drawn on. Sizes too small to shrink give null.
 */
package com.tencent.wemeet.sdk.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object GaussianBlur {
    fun blurBitmap(bitmap: Bitmap, radius: Int, backgroundColor: String): Bitmap? {
        // Example: 1000x600 becomes 250x150; any side shorter than 4 pixels scales to 0 and is
        // rejected below.
        val scaledWidth = bitmap.width / 4
        val scaledHeight = bitmap.height / 4

        if (scaledWidth <= 0 || scaledHeight <= 0) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "invalid bitmap(${bitmap.width} x ${bitmap.height}) for gaussian blur.",
                IllegalArgumentException("scaled width and height must be > 0"),
                "unknown_file",
                "unknown_method",
                0
            )
            return null
        }

        // Filtering while shrinking already averages neighbouring pixels, and blurring the
        // quarter-size copy costs about a sixteenth of the full-size work.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true) ?: return null
        val canvas = Canvas()
        canvas.setBitmap(scaledBitmap)
        // LIGHTEN keeps the larger value per channel, so every pixel becomes at least as bright as
        // the background color before blurring.
        canvas.drawColor(backgroundColor.toColorOrDefault(), PorterDuff.Mode.LIGHTEN)
        applyGaussianBlur(scaledBitmap, radius)
        // Upscaling with filtering smooths the enlarged result further; the returned bitmap has
        // the input's dimensions.
        val outputBitmap = Bitmap.createScaledBitmap(scaledBitmap, bitmap.width, bitmap.height, true) ?: return null
        return outputBitmap
    }

    private fun applyGaussianBlur(bitmap: Bitmap, radius: Int) {
        // A radius below 1 leaves the bitmap unchanged.
        if (radius < 1) {
            return
        }

        val width = bitmap.width
        val height = bitmap.height
        val wh = width * height
        val pix = IntArray(wh)
        bitmap.getPixels(pix, 0, width, 0, 0, width, height)

        val x1 = width - 1
        val y1 = height - 1
        // r1 is the window width and r2 the center weight. Example radius 2: r1 = 5, weights
        // 1,2,3,2,1 total 9, and divsum = 3, so divsumSquare = 9 equals that total.
        val r1 = radius + radius + 1
        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        // Caches clamped source indices: filled during the first row of the horizontal pass and
        // the first column of the vertical pass, then reused by every later row or column.
        val vmin = IntArray(max(width, height))
        val divsum = (r1 + 1).shr(1)
        val divsumSquare = divsum * divsum
        // Lookup table dividing a weighted channel sum by the total kernel weight
        val dv = IntArray(divsumSquare * 256)

        // dv[sum] gives the weighted channel average; a full window of 255s sums to 255 times the
        // total weight, which is still inside the table.
        for (i in dv.indices) {
            dv[i] = i / divsumSquare
        }

        // Ring buffer holding the RGB values of the r1 pixels currently in the window.
        val stack = Array(r1) { IntArray(3) }
        var stackpointer: Int
        var stackstart: Int
        var sir: IntArray
        var rbs: Int
        val r2 = radius + 1
        var rsum: Int
        var gsum: Int
        var bsum: Int
        var routsum: Int
        var goutsum: Int
        var boutsum: Int
        var rinsum: Int
        var ginsum: Int
        var binsum: Int
        var yi = 0
        var yw = 0

        // Horizontal pass
        for (y in 0 until height) {
            rsum = 0
            gsum = 0
            bsum = 0
            routsum = 0
            goutsum = 0
            boutsum = 0
            rinsum = 0
            ginsum = 0
            binsum = 0

            // Builds the window for the first pixel of the row; positions left of the image reuse
            // column 0. The left half and the center go into the out-sums, the right half into the
            // in-sums.
            for (i in -radius..radius) {
                val p = pix[yi + min(x1, max(i, 0))]
                sir = stack[i + radius]
                // Alpha is dropped; only the three color channels are blurred.
                sir[0] = (p and 0xff0000).shr(16)
                sir[1] = (p and 0x00ff00).shr(8)
                sir[2] = p and 0x0000ff
                rbs = r2 - abs(i)
                rsum += sir[0] * rbs
                gsum += sir[1] * rbs
                bsum += sir[2] * rbs

                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }
            }

            stackpointer = radius

            for (x in 0 until width) {
                // Stop when a sum falls outside the lookup table
                if (rsum >= dv.size || gsum >= dv.size || bsum >= dv.size) {
                    // Returning here leaves the bitmap untouched, since setPixels runs only after
                    // both passes.
                    return
                }

                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]

                // Slides the window one step: subtracting the out-sum lowers every left-side
                // weight by one, the oldest pixel leaves, the new right pixel joins the in-sum,
                // and adding the in-sum raises the right-side weights by one.
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum

                // Adding r1 keeps the index non-negative; the slot found holds the oldest pixel,
                // which is then overwritten by the incoming one.
                stackstart = stackpointer - radius + r1
                sir = stack[stackstart % r1]

                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]

                if (y == 0) {
                    // Index of the pixel entering the window, clamped to the last column. Example
                    // width 10, radius 2: x = 8 gives min(11, 9) = 9.
                    vmin[x] = min(x + radius + 1, x1)
                }

                val p = pix[yw + vmin[x]]
                sir[0] = (p and 0xff0000).shr(16)
                sir[1] = (p and 0x00ff00).shr(8)
                sir[2] = p and 0x0000ff

                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]

                rsum += rinsum
                gsum += ginsum
                bsum += binsum

                stackpointer = (stackpointer + 1) % r1
                // The new center pixel moves from the in-sum to the out-sum so that the two halves
                // stay balanced.
                sir = stack[stackpointer % r1]

                routsum += sir[0]
                goutsum += sir[1]
                boutsum += sir[2]

                rinsum -= sir[0]
                ginsum -= sir[1]
                binsum -= sir[2]

                yi++
            }
            yw += width
        }

        var yp: Int

        // Vertical pass
        for (x in 0 until width) {
            rsum = 0
            gsum = 0
            bsum = 0
            routsum = 0
            goutsum = 0
            boutsum = 0
            rinsum = 0
            ginsum = 0
            binsum = 0
            // Starts radius rows above the top; max(0, yp) below clamps those rows to row 0.
            yp = -radius * width

            for (i in -radius..radius) {
                yi = max(0, yp) + x
                sir = stack[i + radius]
                sir[0] = r[yi]
                sir[1] = g[yi]
                sir[2] = b[yi]
                rbs = r2 - abs(i)
                rsum += r[yi] * rbs
                gsum += g[yi] * rbs
                bsum += b[yi] * rbs

                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }

                // yp stops advancing once i reaches the last row index, so for images shorter than
                // the window the remaining entries repeat the bottom row.
                if (i < y1) {
                    yp += width
                }
            }

            yi = x
            stackpointer = radius

            for (y in 0 until height) {
                // Repacks the averaged channels with alpha forced to 0xFF, so the output is fully
                // opaque whatever the source alpha was.
                pix[yi] = (dv[rsum] shl 16) or -0x1000000 or (dv[gsum] shl 8) or dv[bsum]

                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum

                stackstart = stackpointer - radius + r1
                sir = stack[stackstart % r1]

                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]

                if (x == 0) {
                    // Stores the offset (row times width) of the row entering the window, clamped
                    // to the last row.
                    vmin[y] = min(y + r2, y1) * width
                }

                val p = x + vmin[y]
                sir[0] = r[p]
                sir[1] = g[p]
                sir[2] = b[p]

                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]

                rsum += rinsum
                gsum += ginsum
                bsum += binsum

                stackpointer = (stackpointer + 1) % r1
                sir = stack[stackpointer]

                routsum += sir[0]
                goutsum += sir[1]
                boutsum += sir[2]

                rinsum -= sir[0]
                ginsum -= sir[1]
                binsum -= sir[2]

                yi += width
            }
        }

        // Pixels are written back only after both passes finish.
        bitmap.setPixels(pix, 0, width, 0, 0, width, height)
    }
}
