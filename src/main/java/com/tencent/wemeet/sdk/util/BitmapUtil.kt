/*
 * Helpers that create, copy, decode, scale and convert Android bitmaps, with newly allocated blank
 * bitmaps using ARGB_8888. Decoding runs on the IO dispatcher through suspend functions, while
 * views and drawables are rendered on the caller's thread. scaleDrawable chains drawableToBitmap
 * into scaleBitmap and wraps the result as a drawable again.
 */
package com.tencent.wemeet.sdk.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapUtil {

    /**
     * A bitmap of the given size filled with one colour.
     */
    fun createColorBitmap(color: Int, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        return bitmap
    }

    /**
     * A copy of base with top drawn over it, stretched to the size of base.
     */
    fun overlay(base: Bitmap, top: Bitmap): Bitmap {
        // The mutable copy leaves base untouched; a Canvas cannot draw onto an immutable bitmap,
        // and drawing on base directly would change the caller's image.
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(top, null, android.graphics.Rect(0, 0, result.width, result.height), null)
        return result
    }
    /**
     * 异步地解码一个图片文件，返回位图对象
     * 会自动切换线程
     */
    suspend fun decodeFileAsync(path: String, options: BitmapFactory.Options? = null): Bitmap? {
        // Returns null when BitmapFactory cannot decode the file, for example a missing path or an
        // unsupported format.
        return withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(path, options)
        }
    }

    /**
     * 异步地解码一个图片资源，返回位图对象
     * 会自动切换线程
     */
    @Suppress("unused")
    suspend fun decodeResourceAsync(
        resources: Resources,
        @DrawableRes id: Int,
        options: BitmapFactory.Options? = null
    ): Bitmap? {
        return withContext(Dispatchers.IO) {
            BitmapFactory.decodeResource(resources, id, options)
        }
    }

    @Suppress("unused")
    fun viewToBitmap(view: View?): Bitmap? {
        // Size comes from the view's current width and height, so the view must already be laid
        // out; a zero size makes createBitmap throw.
        if (view == null) return null
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val bgDrawable: Drawable? = view.background
        // With no background drawable a white fill is used instead, so transparent areas of the
        // view do not come out transparent.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }

    @Suppress("unused")
    fun scaleBitmap(origin: Bitmap, ratio: Float): Bitmap {
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        // Uniform scale on both axes: ratio 0.5 on a 200x100 bitmap gives 100x50; filter is false,
        // so pixels are sampled without smoothing.
        matrix.preScale(ratio, ratio)
        val result =
            Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        return result
    }

    @Suppress("unused")
    fun scaleDrawable(res: Resources, drawable: Drawable, scale: Float): Drawable {
        val bitmap = drawableToBitmap(drawable)
        return BitmapDrawable(res, scaleBitmap(bitmap, scale))
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable hands back its own bitmap; any other drawable is rendered into a new
        // bitmap at its intrinsic size, and setBounds leaves the drawable's bounds changed to that
        // size.
        val bitmap: Bitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            val result = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(result)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            result
        }
        return bitmap
    }
}
