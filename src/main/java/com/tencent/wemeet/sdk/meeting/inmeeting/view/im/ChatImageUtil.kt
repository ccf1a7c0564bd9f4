/*
 * Sizes and fills chat image views. loadThumbnail hands the file to Glide with
 * AreaScaleTransformation, which shrinks any bitmap whose area reaches a sixteenth of the screen.
 * With a known size, the view is sized first; otherwise ChatImageTarget sizes it after decoding.
 * loadLargeImage instead decodes a sampled bitmap through decodeSampled, rotates it by its EXIF
 * angle on the IO dispatcher and sets it, falling back to the placeholder size and damaged icon on
 * failure. Every sizing path runs through computeTargetSize, which clamps dimensions into a 60 to
 * 158 range treated as dp before conversion to pixels.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.im

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.BitmapUtil
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.ItemSize
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest
import kotlin.math.sqrt

internal object ChatImageUtil {

    private const val UPPER_BOUND = 999

    /**
     * Placeholder size in pixels, converted from dp once when the object is first used; shared by
     * applyPlaceholderLayout and applyPlaceholderSize.
     */
    private val PLACEHOLDER_WIDTH = DisplayUtil.dpToPx(100f)
    private val PLACEHOLDER_HEIGHT = DisplayUtil.dpToPx(60f)

    /**
     * Bounds used by computeTargetSize, in dp: the longer side is capped at MAX_BITMAP_SIZE and
     * the shorter side is raised toward MIN_BITMAP_SIZE.
     */
    private const val MAX_BITMAP_SIZE = 158
    private const val MIN_BITMAP_SIZE = 60

    val sampleFactor = 2

    /**
     * Glide transformation that keeps aspect ratio and only ever shrinks; the requested outWidth
     * and outHeight are ignored in favour of the screen-area cap.
     */
    private class AreaScaleTransformation : BitmapTransformation() {
        /**
         * Every instance writes the same key bytes, and equals and hashCode treat all instances as
         * equal, so Glide can reuse cached results across instances.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(CACHE_KEY_BYTES)
        }

        override fun equals(other: Any?): Boolean {
            return other is AreaScaleTransformation
        }

        override fun hashCode(): Int {
            return 937827980
        }

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // 限制位图面积不超过屏幕面积的1/16
            val maxArea = DeviceInfo.getScreenWidth() * 0.0625f * DeviceInfo.getScreenHeight()

            val area = (toTransform.width * toTransform.height).toFloat()
            // Bitmaps under the cap are returned unchanged; one exactly at the cap still goes
            // through fitCenter.
            if (area < maxArea) {
                return toTransform
            }

            //缩放比例
            val ratio = sqrt(maxArea * 1.0f / area)

            val newWidth = (toTransform.width * ratio).toInt()
            val newHeight = (toTransform.height * ratio).toInt()
            // fitCenter fits the bitmap inside newWidth x newHeight keeping its aspect ratio;
            // truncation by toInt keeps the result at or just under the cap.
            return TransformationUtils.fitCenter(pool, toTransform, newWidth, newHeight)
        }

        companion object {
            private val CACHE_KEY_BYTES =
                "com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil.".toByteArray(Key.CHARSET)
        }
    }

    /**
     * 加载缩略图。指定imageview的长宽
     */
    fun loadThumbnail(
        context: Context,
        imageView: ImageView,
        path: String,
        width: Int,
        height: Int
    ) {
        // Damaged-image icon used on error, and also as the placeholder in the auto-sizing branch.
        val thumb = R.drawable.wm_ic_thumb_damaged

        // With both dimensions known, the view is sized up front and Glide loads straight into it.
        // If either is 0, the bitmap path waits for decoding so ChatImageTarget can size the view
        // from the actual pixels.
        if (width != 0 && height != 0) {
            // 预设大小，不需要自适应大小
            setImageSize(imageView, width, height)

            ImageLoader.requestManagerForContext(context)
                .load(File(path))
                .error(thumb)
                .transform(AreaScaleTransformation())
                .into(imageView)
        } else {
            // 大小未确定，则由target回调设置大小
            ImageLoader.requestManagerForContext(context)
                .asBitmap()
                .placeholder(thumb)
                .error(thumb)
                .load(File(path))
                .transform(AreaScaleTransformation())
                .into(ChatImageTarget(imageView))
        }
    }

    /**
     * Suspends; only the EXIF read and rotation move to Dispatchers.IO, so the ImageView is
     * touched on the caller's dispatcher. width and height are sampling bounds for decodeSampled,
     * not the view size; resize sizes the view from the final bitmap.
     */
    suspend fun loadLargeImage(
        context: Context,
        imageView: ImageView,
        path: String,
        width: Int,
        height: Int,
        resize: Boolean = false
    ) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "$context $imageView $path $width $height $resize",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        var bitmap = decodeSampled(path, width, height)
        // decodeSampled returns null on any exception, including division by zero when width or
        // height is 0, so such calls end with the placeholder size and damaged icon.
        if (bitmap == null) {
            applyPlaceholderSize(imageView)
            imageView.setImageResource(R.drawable.wm_ic_thumb_damaged)
            return
        }

        withContext(Dispatchers.IO) {
            // 按图片的EXIF方向旋转
            val degrees = context.contentResolver.openInputStream(Uri.fromFile(File(path)))?.use {
                ExifInterface(it).rotationDegrees
            } ?: 0
            bitmap?.let { bitmap = rotateBitmap(degrees, it) }
        }

        if (resize) {
            // Sizing uses the rotated bitmap, so a 90 degree rotation swaps width and height
            // before computeTargetSize clamps them.
            setImageSize(imageView, bitmap!!.width, bitmap!!.height)
        }

        imageView.setImageBitmap(bitmap)
        imageView.invalidate()
    }

    /**
     * Shows the layout at the fixed placeholder size with its children centered; the layout must
     * already have layout params.
     */
    fun applyPlaceholderLayout(layout: LinearLayout) {
        layout.visibility = View.VISIBLE
        val layoutParams = layout.layoutParams
        layoutParams.height = PLACEHOLDER_HEIGHT
        layoutParams.width = PLACEHOLDER_WIDTH
        layout.gravity = Gravity.CENTER
        layout.layoutParams = layoutParams
    }

    /**
     * Only sizes the view; loadLargeImage pairs this with the damaged icon.
     */
    fun applyPlaceholderSize(imageView: ImageView) {
        val layoutParams = imageView.layoutParams
        layoutParams.height = PLACEHOLDER_HEIGHT
        layoutParams.width = PLACEHOLDER_WIDTH
        imageView.layoutParams = layoutParams
    }

    /**
     * Returns a dp size, and a zero width or height passes through unchanged. Examples: 400x300
     * gives 158x118; 30x200 gives 23x158, because the cap check runs first and can leave a side
     * below 60; 20x50 gives 60x150; 10x100 gives 60x158, where the cap breaks the aspect ratio;
     * 200x200 gives 158x158.
     */
    private fun computeTargetSize(width: Int, height: Int): ItemSize {
        val size = ItemSize(width, height)
        if (width == 0 || height == 0) {
            // 如果宽高是0，则返回原始宽高
        } else if (width > MAX_BITMAP_SIZE || height > MAX_BITMAP_SIZE) {
            // 如果宽高超过了上限，对其进行压缩
            if (width < height) {
                size.height = MAX_BITMAP_SIZE
                // Integer arithmetic truncates; multiplying before dividing keeps precision for
                // small values.
                size.width = size.height * width / height
            } else {
                size.width = MAX_BITMAP_SIZE
                size.height = size.width * height / width
            }
        } else if (width < MIN_BITMAP_SIZE || height < MIN_BITMAP_SIZE) {
            // 如果宽高小于下限，对其进行放大
            if (width < height) {
                size.width = MIN_BITMAP_SIZE
                size.height = size.width * height / width

                // 限制高度不能超过最大高度
                if (size.height > MAX_BITMAP_SIZE) {
                    size.height = MAX_BITMAP_SIZE
                }
            } else {
                size.height = MIN_BITMAP_SIZE
                size.width = size.height * width / height

                // 限制宽度不能超过最大宽度
                if (size.width > MAX_BITMAP_SIZE) {
                    size.width = MAX_BITMAP_SIZE
                }
            }
        }
        return size
    }

    /**
     * Callers pass raw pixel dimensions, which computeTargetSize clamps; the result is read as dp
     * and converted to pixels for the layout params.
     */
    fun setImageSize(imageView: ImageView, width: Int, height: Int) {
        val layoutParams = imageView.layoutParams

        val size = computeTargetSize(width, height)
        layoutParams.width = DisplayUtil.dpToPx(size.width.toFloat())
        layoutParams.height = DisplayUtil.dpToPx(size.height.toFloat())

        imageView.layoutParams = layoutParams
    }

    /**
     * Two decode passes: the first reads only the bounds, the second decodes with inSampleSize set
     * to the larger whole-number ratio of image to bound. Example: 4000x3000 with bounds 1000x1000
     * gives ratios 4 and 3, so the sample is 4, giving about 1000x750.
     */
    suspend fun decodeSampled(path: String, maxWidth: Int, maxHeight: Int): Bitmap? {
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapUtil.decodeFileAsync(path, options)
            val width = options.outWidth
            val height = options.outHeight
            val widthRatio = width / maxWidth
            val heightRatio = height / maxHeight
            var value = 1
            // Ties favour the width ratio; ratios of 0 or 1 keep a sample of 1, so the image is
            // never upscaled here.
            if (widthRatio >= heightRatio && widthRatio > 1) {
                value = widthRatio
            } else if (widthRatio < heightRatio && heightRatio > 1) {
                value = heightRatio
            }
            options.inSampleSize = value
            options.inJustDecodeBounds = false
            val bitmap = BitmapUtil.decodeFileAsync(path, options)
            return bitmap
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Rotates with filtering. If a new bitmap results, the input is recycled, so callers must drop
     * their reference to it. On OutOfMemoryError the input is returned unrotated and unrecycled.
     */
    fun rotateBitmap(degrees: Int, bitmap: Bitmap): Bitmap {
        val m = Matrix()
        m.postRotate(degrees.toFloat())
        return try {
            val origin = bitmap
            // 回收之前的，生成一个新的对象
            val newbitmap = Bitmap.createBitmap(origin, 0, 0, origin.width, origin.height, m, true)
            if (origin != newbitmap) {
                origin.recycle()
            }
            newbitmap
        } catch (e: OutOfMemoryError) {
            bitmap
        }
    }

}
