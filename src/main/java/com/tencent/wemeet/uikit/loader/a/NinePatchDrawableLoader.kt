/*
 * Declares a releasable loader for nine-patch images addressed by path, with suspending calls for
 * single and batched loads and a non-suspending call that puts an image into an ImageView.
 */
package com.tencent.wemeet.uikit.loader.a

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.DisplayMetrics
import android.widget.ImageView

interface NinePatchDrawableLoader : DrawableLoader {

    /**
     * 加载9.png
     */
    suspend fun loadNinePatchDrawable(context: Context, path: String, density: Int = DisplayMetrics.DENSITY_HIGH): NinePatchDrawable?

    /**
     * Returns one drawable per path, with width and height shared across the whole list.
     */
    suspend fun loadNinePatchDrawables(
        context: Context,
        paths: List<String>,
        width: Int,
        height: Int
    ): List<Drawable>

    /**
     * 加载某张图片到ImageView上
     */
    fun loadImage(context: Context, imageView: ImageView, path: String)

    /**
     * Unlike the batch call, the result is nullable, so a single path may yield no drawable.
     */
    suspend fun loadDrawable(context: Context, path: String, width: Int, height: Int): Drawable?
}
