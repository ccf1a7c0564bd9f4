/*
 * Loads uikit images from the app's assets for theme paths and from files otherwise, with each
 * load cut off after timeoutMillis. loadDrawable and loadNinePatchDrawables go through
 * loadSingleImage, which sends .9.png paths on to loadNinePatchDrawable and decodes other images
 * subsampled toward the requested size. Nine-patch bitmaps stay in a cache until release.
 * loadImage hands paths to Glide instead. Failures are logged and become null or an empty list.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.binding.ThemePathUtil
import com.tencent.wemeet.uikit.loader.a.NinePatchDrawableLoader
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class UiKitImageLoader : NinePatchDrawableLoader {

    //todo 配置化
    private val timeoutMillis = 1000L
    /**
     * Keyed by path, source density and screen density; WeakHashMap holds its keys weakly, so
     * entries can disappear before release.
     */
    private val bitmapCache = WeakHashMap<String, Bitmap>()

    override suspend fun loadDrawable(context: Context, path: String, width: Int, height: Int): Drawable? {
        return loadSingleImage(context, path, width, height)
    }

    override suspend fun loadNinePatchDrawables(context: Context, path: List<String>, width: Int, height: Int): List<Drawable> {
        val result = mutableListOf<Drawable>()
        path.forEach { file ->
            loadSingleImage(context, file, width, height)?.run {
                result.add(this)
            } ?: run {
                "loadNinePatchDrawables failed,path=$path".log()
                // One failed path discards the drawables already loaded, so callers get every
                // drawable in order or an empty list.
                return emptyList()
            }

        }
        return result
    }

    override suspend fun loadNinePatchDrawable(context: Context, path: String, inDensity: Int): NinePatchDrawable? {

        // A file decoded with inDensity 160 on a 480 dpi screen is scaled by BitmapFactory and
        // cached as path#160#480, apart from other density pairs.
        val targetDensity = context.resources.displayMetrics.densityDpi

        // 缓存key需要包括资源路径及密度
        val cacheKey = "$path#$inDensity#$targetDensity"

        var bitmap = bitmapCache[cacheKey]

        if (bitmap == null) {

            val options = BitmapFactory.Options().apply {
                this.inDensity = inDensity
                this.inTargetDensity = targetDensity
            }
            // 加上一个超时.
            bitmap = runCatching {
                // A timeout gives null and other exceptions are logged and give null; either way
                // nothing is cached and null is returned.
                withTimeoutOrNull(timeoutMillis) { path.fetchNinePatchBitmap(context, options) }
            }.onFailure {
                "loadNinePatchFailed,path=$path $it".log()
            }.getOrNull()

            if (bitmap == null) {
                return null
            }

            bitmapCache[cacheKey] = bitmap
        }

        // Stretch regions come from the decoded bitmap's nine-patch chunk; padding is an empty
        // Rect.
        return NinePatchDrawable(context.resources, bitmap, bitmap.ninePatchChunk, Rect(), null)
    }

    /**
     * Drops every cached nine-patch bitmap, so later loads decode again.
     */
    override fun release() {
        this.bitmapCache.clear()
    }

    /**
     * 加载单一文件资源对应的Drawable
     *
     * @param path 文件路径
     * @return 对应的抽象Drawable对象
     */
    private suspend fun loadSingleImage(context: Context, path: String, width: Int, height: Int): Drawable? {
        return try {

            // Null when the load outlasts timeoutMillis; thrown exceptions are logged and also
            // turned into null.
            withTimeoutOrNull(timeoutMillis) {
                path.fetchSingleImage(context, this@UiKitImageLoader, width, height)
            }
        } catch (e: Throwable) {
            "loadImageFailed,path=$path $e".log()
            null
        }
    }

    override fun loadImage(context: Context, imageView: ImageView, filePath: String) {

        // require.[activity.isDestroyed==false]
        if (context.asActivity() == null || (context.asActivity()?.isDestroyed) != false) {
            return
        }

        try {
            if (ThemePathUtil.isThemePath(filePath)) {
                Glide.with(context).load(filePath.toAssetUri()).into(imageView)
            } else {
                Glide.with(context).load(File(filePath)) // 文件路径
                    .into(imageView)
            }
        } catch (e: Throwable) {
            "loadFileToImageView failed,path=$filePath $e".log()
        }
    }

    /**
     * Decodes the bitmap of a nine-patch off the main thread; theme paths are read from the assets,
     * other paths as files. Null when the file can't be decoded.
     */
    private suspend fun String.fetchNinePatchBitmap(context: Context, options: BitmapFactory.Options): Bitmap? {
        val path = this
        return withContext(Dispatchers.IO) {
            if (ThemePathUtil.isThemePath(path)) {
                context.assets.open(path).use { BitmapFactory.decodeStream(it, null, options) }
            } else {
                BitmapFactory.decodeFile(path, options)
            }
        }
    }

    /**
     * A ".9.png" path goes through the loader's nine-patch cache; any other image is decoded,
     * subsampled by powers of two while it stays at least width x height (when both are given).
     */
    private suspend fun String.fetchSingleImage(
        context: Context,
        loader: NinePatchDrawableLoader,
        width: Int,
        height: Int
    ): Drawable? {
        // Nine-patch files go through the density-keyed cache, ignoring width and height.
        if (endsWith(".9.png")) {
            return loader.loadNinePatchDrawable(context, this)
        }
        // Decoding with inJustDecodeBounds only fills outWidth and outHeight.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        fetchNinePatchBitmap(context, bounds)
        val options = BitmapFactory.Options().apply { inSampleSize = 1 }
        if (width > 0 && height > 0) {
            // Doubles inSampleSize while the next halving stays at least width by height: 1000x800
            // with a 200x200 request passes at 2 and 4 but stops before 8 (125x100), decoding at
            // 250x200.
            while (bounds.outWidth / (options.inSampleSize * 2) >= width &&
                bounds.outHeight / (options.inSampleSize * 2) >= height
            ) {
                options.inSampleSize *= 2
            }
        }
        val bitmap = fetchNinePatchBitmap(context, options) ?: return null
        return BitmapDrawable(context.resources, bitmap)
    }

    private fun String.toAssetUri(): Uri {
        val assetPath = "file:///android_asset/$this"
        return Uri.parse(assetPath)
    }

    private fun String.log() {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, this, null, "unknown_file", "unknown_method", 0)
    }

    companion object {}
}
