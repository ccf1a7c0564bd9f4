/*
 * Sizes and loads local image thumbnails into an ImageView with Glide. When the caller knows the
 * image's width and height, the view's layout params are set before loading. When either is zero,
 * the bitmap is decoded first and ThumbnailTarget sizes the view from the decoded dimensions. Both
 * paths go through applySize, which takes a box from calculateSize, treats its numbers as dp and
 * converts them to pixels with the system display density, which is cached on first use.
 */
package com.tencent.wemeet.components.reddot.thumbnail

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tencent.wemeet.components.reddot.R
import com.tencent.wemeet.sdk.util.ItemSize
import java.io.File

internal object ThumbnailLoader {
    private var screenWidth = 0

    private var screenHeight = 0

    private var density = 0f

    private var widthRatio = 0f

    private var densityDpi = 0

    private var scaledDensity = 0f

    //最大边值
    private val maxSize = 158

    private val minSize = 60

    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        // Adds 0.5 before truncating so positive values round to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return ((dpValue * getDensity()) + 0.5f).toInt()
    }

    @JvmStatic
    fun getDensity(): Float {
        // Density starts at 0, so the first call fills every display field from system resources,
        // and later calls reuse the cached value.
        if (density <= 0) {
            loadDisplayMetrics()
        }
        return density
    }

    /**
     * 加载屏幕相关的各种数据
     */
    private fun loadDisplayMetrics() {
        val sysDM = Resources.getSystem().displayMetrics
        screenHeight = sysDM.heightPixels
        screenWidth = sysDM.widthPixels
        density = sysDM.density
        densityDpi = sysDM.densityDpi
        scaledDensity = sysDM.scaledDensity

        widthRatio = screenWidth.toFloat() / 360
    }

    fun loadThumbnail(context: Context, imageView: ImageView, path: String, originW: Int, originH: Int) {
        // A zero dimension means the size is unknown, so sizing waits until ThumbnailTarget
        // receives the decoded bitmap.
        if (originW == 0 || originH == 0) {
            Glide.with(context).asBitmap()
                .placeholder(R.drawable.wm_ic_thumb_damaged)
                .error(R.drawable.wm_ic_thumb_damaged)
                .load(File(path))
                .into(ThumbnailTarget(imageView))
        } else {
            applySize(imageView, originW, originH)
            Glide.with(context).load(File(path))
                .error(R.drawable.wm_ic_thumb_damaged)
                .into(imageView)
        }
    }

    fun applySize(imageView: ImageView, originW: Int, originH: Int) {
        val lp = imageView.layoutParams
        val thumbnailSize = calculateSize(originW, originH)
        lp.width = dpToPx(thumbnailSize.width.toFloat())
        lp.height = dpToPx(thumbnailSize.height.toFloat())
        imageView.layoutParams = lp
    }

    /**
     * Keeps both sides within 60..158 where possible, keeping the aspect ratio with integer
     * division. For 40x100 the short side is raised to 60 and the long side becomes 100*60/40 =
     * 150. For 300x200 the long side is cut to 158 and the short side becomes 200*158/300 = 105. A
     * thin 1000x100 gives 158x15, which is then coerced up to 158x60, so extreme ratios are not
     * kept. Both inputs must be nonzero here.
     */
    fun calculateSize(originW: Int, originH: Int): ItemSize {
        val thumbnailSize = ItemSize(originW, originH)
        if (originW <= maxSize && originH <= maxSize) {
            if (originW >= minSize && originH >= minSize) {
                thumbnailSize.width = originW
                thumbnailSize.height = originH
            } else {
                if (originW < originH) {
                    thumbnailSize.width = minSize
                    thumbnailSize.height = originH * minSize / originW
                    if (thumbnailSize.height > maxSize) {
                        thumbnailSize.height = maxSize
                    }
                } else {
                    thumbnailSize.height = minSize
                    thumbnailSize.width = originW * minSize / originH
                    if (thumbnailSize.width > maxSize) {
                        thumbnailSize.width = maxSize
                    }
                }
            }
        } else {
            //如果超过最大边值，缩小到最大边值
            if (originW < originH) {
                thumbnailSize.height = maxSize
                thumbnailSize.width = (originW * maxSize / originH).coerceAtLeast(minSize)
            } else {
                thumbnailSize.width = maxSize
                thumbnailSize.height = (originH * maxSize / originW).coerceAtLeast(minSize)
            }
        }
        return thumbnailSize
    }
}
