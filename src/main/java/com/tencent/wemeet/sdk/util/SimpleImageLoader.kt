/*
 * Loads images from URLs into image views. A request first checks a 64-entry LRU cache, then a map
 * that never evicts. On a miss, callbacks are grouped by URL in pendingRequests, so only the first
 * caller for a URL starts a download on the thread pool; later callers join its list. The worker
 * decodes the bitmap, stores it at the requested cache level and posts the result to the main
 * thread, where the whole list for that URL is removed and every callback is told. Placeholder
 * jobs live in a view tag and are cancelled before a new load and when the real bitmap arrives.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.widget.AvatarConfig
import com.tencent.wemeet.sdk.base.widget.setCircularImageResource
import com.tencent.wemeet.sdk.base.widget.setImageResourceAsync
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Job
import java.io.InputStream
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object SimpleImageLoader : ImageLoader {

    private val noOpCallback = ImageLoadCallback()

    /**
     * Because the queue is unbounded, the pool never grows past its 4 core threads, so at most 4
     * downloads run at once and the rest wait in the queue.
     */
    private val executor = ThreadPoolExecutor(
        4,
        16,
        1,
        TimeUnit.MINUTES,
        LinkedBlockingQueue()
    )

    /**
     * Results are posted through this handler so callbacks and view updates run on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 最轻量的图片缓存实现
    private val memoryCache = LruCache<String, Bitmap>(64)

    // 不会淘汰的二级缓存
    private val secondaryCache = ConcurrentHashMap<String, Bitmap>()

    /**
     * Each dispatch notifies these listeners after the request's own callback.
     */
    private val globalCallbacks = CopyOnWriteArrayList<ImageLoadCallback>()

    // 按url聚合正在下载的请求回调
    private val pendingRequests = HashMap<String, ArrayList<ImageLoadCallback>>()

    /**
     * Both hooks do nothing by default, so a subclass overrides only the outcome it cares about.
     */
    open class ImageLoadCallback {
        open fun onLoadFailed(req: ImageRequest, e: Exception) {
        }

        open fun onImageLoaded(req: ImageRequest, bitmap: Bitmap) {
        }
    }

    /**
     * Equality and hashing use only key, so two requests with the same key but different URLs
     * compare equal; the cache is keyed by key, while pending downloads are grouped by url.
     */
    open class ImageRequest(
        val key: String,
        val url: String,
        private val tag: Any? = null,
        private val ignoreCache: Boolean = false,
    ) {

        fun isIgnoreCache(): Boolean = ignoreCache

        override fun toString(): String {
            return "ImageRequest(key='$key', url='$url')"
        }

        override fun hashCode(): Int {
            return this.key.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ImageRequest
            if (key != other.key) return false
            return true
        }
    }

    fun lookupBitmap(req: ImageRequest): Bitmap? {
        return getCachedBitmap(req.key)
    }

    /**
     * The LRU cache wins when both hold the key, and a bitmap found only in secondaryCache is not
     * copied into the LRU.
     */
    fun getCachedBitmap(key: String): Bitmap? {
        val bitmap = memoryCache.get(key) ?: secondaryCache[key]
        return bitmap
    }

    // 0: LRU缓存，1: 不淘汰的二级缓存
    private fun ImageRequest.putCache(bitmap: Bitmap, cacheLevel: Int) {
        // Any level other than 0 or 1 stores nothing, so the bitmap is delivered but the next load
        // downloads it again.
        when (cacheLevel) {
            0 -> {
                memoryCache.put(key, bitmap)
            }
            1 -> {
                secondaryCache[key] = bitmap
            }
        }
    }

    private fun dispatchFailure(callback: ImageLoadCallback, req: ImageRequest, e: Exception) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "onLoadFailed: req = $req, e = ${e.message}", e, "unknown_file", "unknown_method", 0)
        callback.onLoadFailed(req, e)
        globalCallbacks.forEach {
            it.onLoadFailed(req, e)
        }
    }

    /**
     * On a cache hit this runs at once on the thread that called load; after a download it runs on
     * the main thread through notifySuccess.
     */
    private fun dispatchSuccess(callback: ImageLoadCallback, req: ImageRequest, bitmap: Bitmap) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onLoadSuccess: req = $req, bitmap = $bitmap， callback = $callback", null, "unknown_file", "unknown_method", 0)
        callback.onImageLoaded(req, bitmap)
        globalCallbacks.forEach {
            it.onImageLoaded(req, bitmap)
        }
    }

    /**
     * Lets ViewImageCallback clear the placeholder before it sets the real bitmap.
     */
    internal fun cancelPlaceholder(view: ImageView) {
        cancelPlaceholderJob(view)
    }

    private fun loadInto(
        url: String,
        target: ImageTarget,
        cacheLevel: Int = 0,
        circularConfig: AvatarConfig? = null,
    ) {
        // A KeyedImageTarget's uniqueId becomes the cache key, otherwise the url itself; e.g. two
        // targets with ids "a" and "b" and the same url are cached under separate keys.
        load(
            req = ImageRequest(
                (target as? KeyedImageTarget)?.uniqueId ?: url,
                url,
            ),
            callback = ViewImageCallback(
                target,
                circularConfig,
            ),
            cacheLevel = cacheLevel,
        )
    }

    /**
     * Only a job that is still running is cancelled and has its tag cleared; a finished job's tag
     * stays until showPlaceholder overwrites it.
     */
    private fun cancelPlaceholderJob(view: ImageView) {
        (view.getTag(R.id.tag_simple_img_loader_placeholder_job) as? Job)?.let {
            if (!it.isCancelled && !it.isCompleted) {
                it.cancel()
                view.setTag(R.id.tag_simple_img_loader_placeholder_job, null)
            }
        }
    }

    /**
     * With animation the circular setter is used and circle matters; otherwise the async setter is
     * used. Either way the returned value goes into the tag, where cancelPlaceholderJob reads it
     * as a Job.
     */
    private fun showPlaceholder(view: ImageView, placeholder: Int, animation: Boolean, circle: Boolean) {
        val job = if (animation) {
            view.setCircularImageResource(placeholder, circle)
        } else {
            view setImageResourceAsync placeholder
        }
        view.setTag(R.id.tag_simple_img_loader_placeholder_job, job)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageTarget: ImageTarget,
        animation: Boolean,
        flip: Boolean,
        circle: Boolean,
    ) {
        // Nothing happens when the target has no ImageView. A placeholder of 0 means none is
        // shown.
        imageTarget.getImageViewOrNull()?.let { imageView ->
            cancelPlaceholderJob(imageView)

            if (imageTarget.placeHolder != 0) {
                showPlaceholder(imageView, imageTarget.placeHolder, animation, circle)
            }

            loadInto(url, imageTarget)
        }
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageTarget: ImageTarget,
        animation: Boolean,
        flip: Boolean,
        circularImageConfig: AvatarConfig,
    ) {
        imageTarget.getImageViewOrNull()?.let { imageView ->
            cancelPlaceholderJob(imageView)

            if (imageTarget.placeHolder != 0) {
                // The config's border flag decides whether the placeholder is drawn circular, and
                // the config is passed on so the bitmap is drawn the same way.
                showPlaceholder(imageView, imageTarget.placeHolder, animation, circularImageConfig.isHasBorder())
            }

            loadInto(url, imageTarget, circularConfig = circularImageConfig)
        }
    }

    override fun loadGif(
        context: Context,
        url: String,
        imageTarget: ImageTarget,
    ) {
        // Logged at assert level, then loaded like a still image.
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "Image Loader not support load gif $url", null, "unknown_file", "unknown_method", 0)
        loadImage(context, url, imageTarget)
    }

    override fun loadImage(context: Context, url: String, imageTarget: ImageTarget) {
        // Defaults are no animation, no flip and circle true; circle only takes effect in the
        // animated placeholder path.
        loadImage(context, url, imageTarget, false, false, true)
    }

    fun load(
        req: ImageRequest,
        callback: ImageLoadCallback,
        cacheLevel: Int,
    ) {
        val url = req.url

        // ignoreCache skips only the lookup; a downloaded bitmap is still stored.
        val bitmap: Bitmap? = if (req.isIgnoreCache()) {
            null
        } else {
            lookupBitmap(req)
        }
        if (bitmap != null) {
            dispatchSuccess(callback, req, bitmap)
            return
        }

        // The check and the insert share one lock, so two callers cannot both start a download;
        // e.g. three loads of URL U before it finishes leave one entry with three callbacks and
        // make one fetch.
        synchronized(pendingRequests) {
            if (pendingRequests.containsKey(url)) {
                pendingRequests[url]?.add(callback)
                // 无网络请求返回
                return
            }
            pendingRequests[url] = ArrayList<ImageLoadCallback>().let {
                it.add(callback)
                it
            }
        }

        // If the executor refuses the task, the entry is still removed and all waiting callers
        // fail through notifyLoadError.
        try {
            executor.execute {
                var input: InputStream? = null
                try {
                    val conn = URL(url).openConnection()
                    // Connect timeout is 15000 ms and read timeout is 30000 ms.
                    conn.connectTimeout = TimeUnit.SECONDS.toMillis(15).toInt()
                    conn.readTimeout = TimeUnit.SECONDS.toMillis(30).toInt()
                    input = conn.getInputStream()

                    val bitmap = BitmapFactory.decodeStream(input)

                    // decodeStream returns null for data it cannot decode; that case is reported
                    // as an IllegalArgumentException.
                    if (bitmap != null) {
                        // The bitmap is cached before the post, so a load arriving before
                        // notifySuccess runs is served from the cache instead of joining the list.
                        req.putCache(bitmap, cacheLevel)
                        mainHandler.post {
                            notifySuccess(req, bitmap)
                        }
                    } else {
                        mainHandler.post {
                            notifyDecodeFailed(req, url)
                        }
                    }
                } catch (e: Exception) {
                    mainHandler.post {
                        notifyFailure(req, e)
                    }
                } finally {
                    // Closes the stream on success, decode failure and exception alike.
                    input?.close()
                }
            }
        } catch (e: Exception) {
            mainHandler.post {
                notifyLoadError(req, e)
            }
        }
    }

    private fun notifyDecodeFailed(req: ImageRequest, url: String) {
        synchronized(pendingRequests) {
            pendingRequests.remove(req.url)!!.forEach {
                dispatchFailure(
                    it,
                    req,
                    IllegalArgumentException("cannot decode $url")
                )
            }
        }
    }

    /**
     * Removing the whole list under the lock means any later load starts a fresh fetch. Every
     * waiting callback receives the request that started the download, so it sees that request's
     * key, not its own.
     */
    private fun notifySuccess(req: ImageRequest, bitmap: Bitmap) {
        synchronized(pendingRequests) {
            pendingRequests.remove(req.url)!!.forEach {
                dispatchSuccess(it, req, bitmap)
            }
        }
    }

    private fun notifyFailure(req: ImageRequest, e: Exception) {
        synchronized(pendingRequests) {
            pendingRequests.remove(req.url)!!.forEach {
                dispatchFailure(it, req, e)
            }
        }
    }

    private fun notifyLoadError(req: ImageRequest, e: Exception) {
        synchronized(pendingRequests) {
            pendingRequests.remove(req.url)!!.forEach {
                dispatchFailure(it, req, e)
            }
        }
    }
}
