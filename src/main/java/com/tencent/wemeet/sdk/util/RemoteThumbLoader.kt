/*
 * Downloads images from URLs into Bitmaps with an in-memory cache and reports results to a
 * DownloadListener2. Unless a request sets ignoreCache, load checks the caches first and answers a
 * hit at once on the calling thread. Otherwise it queues a download on a thread pool, decodes the
 * stream, stores the bitmap in the cache chosen by cacheType and posts the callback to the main
 * thread. Reads check the LruCache before the ConcurrentHashMap, so a key stored in either one is
 * found.
 */
package com.tencent.wemeet.sdk.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.InputStream
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 下载图片工具，具备简单内存缓存能力
 */
object RemoteThumbLoader {

    /**
     * Both callbacks do nothing by default, so callers override only the one they need.
     */
    open class DownloadListener2 {
        open fun onLoaded(req: ThumbRequest, bitmap: Bitmap) {}
        open fun onFailed(req: ThumbRequest, e: Exception) {}
    }

    // default singleton instance
    private val defaultCallback = DownloadListener2()

    /**
     * Because the queue is unbounded, the pool never grows past its four core threads, and extra
     * downloads wait in the queue.
     */
    private val executor = ThreadPoolExecutor(4, 16, 1, TimeUnit.MINUTES, LinkedBlockingQueue())
    private val mainHandler = Handler(Looper.getMainLooper())

    // 缓存类型
    private const val MEMORY_CACHE_TYPE = 0
    private const val CONCURRENT_CACHE_TYPE = 1

    /**
     * Without a sizeOf override each entry counts as one, so at most 32 bitmaps are kept before
     * the least recently used is evicted.
     */
    private val memoryCache: LruCache<String, Bitmap> = LruCache(32)
    /**
     * Entries here are never evicted or removed within this object.
     */
    private val concurrentCache: ConcurrentHashMap<String, Bitmap> = ConcurrentHashMap()

    fun load(req: ThumbRequest, callback: DownloadListener2 = defaultCallback, cacheType: Int = MEMORY_CACHE_TYPE) {
        val url = req.url

        // 首先检查内存缓存
        val bitmap = if (req.ignoreCache) {
            null
        } else {
            getCachedBitmap(req)
        }
        if (bitmap != null) {
            // 缓存命中，直接回调
            notifySuccess(callback, req, bitmap)
            return
        }

        try {
            // 分发下载任务
            executor.execute {
                var inputStream: InputStream? = null
                try {
                    val connection = URL(url).openConnection()
                    connection.connectTimeout = TimeUnit.SECONDS.toMillis(15).toInt()
                    connection.readTimeout = TimeUnit.SECONDS.toMillis(30).toInt()
                    inputStream = connection.getInputStream()
                    val newBitmap = BitmapFactory.decodeStream(inputStream)
                    // decodeStream returns null for data it cannot decode, and this is reported as
                    // an IllegalArgumentException.
                    if (newBitmap == null) {
                        mainHandler.post {
                            notifyFailure(callback, req, IllegalArgumentException("cannot decode $url"))
                        }
                    } else {
                        // 请求成功，缓存数据
                        cacheBitmap(req, newBitmap, cacheType)
                        // 主线程回调
                        mainHandler.post {
                            notifySuccess(callback, req, newBitmap)
                        }
                    }
                } catch (e: Exception) {
                    mainHandler.post {
                        notifyFailure(callback, req, e)
                    }
                } finally {
                    inputStream?.close()
                }
            }
        } catch (e: Exception) {
            // Reached when the executor rejects the task. The callback then runs on the calling
            // thread and nothing is logged.
            callback.onFailed(req, e)
        }
    }

    private fun getCachedBitmap(req: ThumbRequest): Bitmap? {
        return getMemoryCachedBitmap(req.key)
    }

    private fun getMemoryCachedBitmap(key: String): Bitmap? {
        var bitmap = memoryCache[key]
        if (bitmap == null) {
            bitmap = concurrentCache[key]
        }
        return bitmap
    }

    private fun cacheBitmap(req: ThumbRequest, bitmap: Bitmap, cacheType: Int) {
        // Any other cacheType leaves the bitmap uncached, while the callback still receives it.
        when (cacheType) {
            MEMORY_CACHE_TYPE -> {
                memoryCache.put(req.key, bitmap)
            }
            CONCURRENT_CACHE_TYPE -> {
                concurrentCache[req.key] = bitmap
            }
            else -> {
                // 不支持的缓存方式
            }
        }
    }

    private fun notifyFailure(callback: RemoteThumbLoader.DownloadListener2, req: ThumbRequest, e: Exception) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "onLoadFailed: req = $req, e = ${e.message}", e, "unknown_file", "unknown_method", 0)
        callback.onFailed(req, e)
    }

    private fun notifySuccess(callback: RemoteThumbLoader.DownloadListener2, req: ThumbRequest, bitmap: Bitmap) {
        callback.onLoaded(req, bitmap)
    }

    open class ThumbRequest(
        val key: String,
        val url: String,
        val tag: Any? = null,
        val ignoreCache: Boolean = true,
    ) {
        /**
         * Uses the url as the key, so two requests for the same url share a cache entry.
         */
        constructor(url: String, tag: Any? = null): this(url, url, tag)

        override fun toString(): String {
            return "ThumbRequest(key='$key', url='$url')"
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }

        /**
         * Only key takes part in equality and hashing. The url, tag and ignoreCache values are
         * ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ThumbRequest

            if (key != other.key) return false

            return true
        }
    }
}
