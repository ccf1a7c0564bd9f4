/*
 * Holds one share image from raw bytes, a drawable resource id, or a remote URL plus a local file
 * path, and resolvePriority chooses which source applies. Each public getter launches a coroutine
 * on MainScope, does decoding and file work on Dispatchers.IO, then hands the result to a
 * ThumbCallback back on the main dispatcher. Resource and file images are turned into bytes by
 * encodeToSize, which shrinks output toward a byte limit. Files are written into the share logo
 * directory as "<name>.png". The data field is shared state: the (name, res) constructor fills it
 * in the background, and getThumbData reads it and may replace it.
 */
package com.tencent.wemeet.sdk.sharing.thumb

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.BitmapUtil
import com.tencent.wemeet.sdk.util.constant.DirectoryConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 分享图片
 */
class Thumb {
    /**
     * Base name of the file written to the share logo directory; the byte-array constructor leaves
     * it empty.
     */
    private var name = ""

    var defaultRes = 0
        private set

    var remoteUrl: String? = null
        private set

    var imgPath: String? = null
        private set

    /**
     * Because initData fills this inside a coroutine, it can still be null right after the (name,
     * res) constructor returns.
     */
    var data: ByteArray? = null
        private set

    constructor(data: ByteArray) {
        name = ""
        this@Thumb.data = data
    }

    constructor(name: String, res: Int) {
        this.name = name
        this@Thumb.defaultRes = res
        // Returns at once; the PNG bytes are assigned later on the main thread.
        initData()
    }

    constructor(name: String, defaultRes: Int, remoteUrl: String, imgPath: String) {
        this.name = name
        this@Thumb.defaultRes = defaultRes
        this.remoteUrl = remoteUrl
        this.imgPath = imgPath
    }

    enum class ThumbPriority {
        USE_DEFAULT_RES, USE_REMOTE_URL, USE_LOCAL_PATH
    }

    /**
     * The local path wins only when both imgPath and remoteUrl are non-empty. For example, imgPath
     * "a.png" with a null remoteUrl gives USE_DEFAULT_RES, not USE_LOCAL_PATH.
     */
    fun resolvePriority(): ThumbPriority {
        return if (!TextUtils.isEmpty(imgPath) && !TextUtils.isEmpty(remoteUrl)) {
            ThumbPriority.USE_LOCAL_PATH
        } else if (!TextUtils.isEmpty(remoteUrl)) {
            ThumbPriority.USE_REMOTE_URL
        } else {
            ThumbPriority.USE_DEFAULT_RES
        }
    }

    /**
     * 获取缩略图完整路径
     */
    fun getThumbFilePath(context: Context, callback: ThumbCallback<String?>) {
        // Always encodes defaultRes, whatever resolvePriority returns; the callback gets null when
        // decoding or writing fails.
        MainScope().launch() {
            val rUrl = withContext(Dispatchers.IO) {
                saveResourceAsPng(context, defaultRes)
            }
            callback.onResult(rUrl)
        }
    }

    private fun saveResourceAsPng(context: Context, resourceId: Int): String? {
        var outputStream: FileOutputStream? = null
        var bitmap: Bitmap? = null
        var path: String? = null
        try {
            val dir = DirectoryConstant.getShareLogoDirectory(context)
            dir.mkdirs()
            // copyToShareDir uses the same target name, so both methods overwrite the same
            // "<name>.png".
            val file = File(dir, "$name.png")
            bitmap = BitmapFactory.decodeResource(context.resources, resourceId)
            outputStream = FileOutputStream(file)
            // If decodeResource yields no bitmap, the !! throws into the catch, so path stays null
            // and null is returned.
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            path = file.path
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bitmap?.recycle()
            outputStream?.close()
        }
        return path
    }

    // 将分享图片拷贝到分享目录下
    private fun copyToShareDir(context: Context, path: String): String {
        val dir = DirectoryConstant.getShareLogoDirectory(context)
        dir.mkdirs()
        val dstFile = File(dir, "$name.png")
        val srcFileExist = File(path).exists()
        LoggerHolder.d(LogTag.DEFAULT, "[share_info]: " + " [src]=$path " + ", " + " [src_exist]=$srcFileExist" + ",   [dest]=${dstFile.absolutePath}" + ", " + " [dest_exist]=${dstFile.exists()}")
        // copyFile catches its own errors, so the only success signal is whether the destination
        // exists afterwards. A file left by an earlier copy also counts as success.
        copyFile(path, dstFile.absolutePath)
        if (!dstFile.exists()) {
            LoggerHolder.w(LogTag.DEFAULT.name, "[share_info]: --- copy file Failed ---")
        } else {
            LoggerHolder.d(LogTag.DEFAULT, "[share_info]: --- copy file Success ---")
        }
        // The destination path is returned even when the copy failed.
        return dstFile.absolutePath
    }

    /**
     * 获取分享图片本地路径（注意是abslutePath）
     */
    fun getShareLogoPath(context: Context, callback: ThumbCallback<String?>) {
        MainScope().launch() {
            val path = withContext(Dispatchers.IO) {
                // A null imgPath gives a null result without touching the disk.
                imgPath?.let { copyToShareDir(context, it) }
            }
            callback.onResult(path)
        }
    }

    private fun copyFile(src: String, des: String) {
        val srcFile = File(src)
        kotlin.runCatching {
            // A missing source writes nothing and logs nothing here.
            if (srcFile.exists()) {
                FileInputStream(srcFile).use { inputStream ->
                    FileOutputStream(File(des)).use { outputStream -> inputStream.copyTo(outputStream) }
                }
            }

        }.onFailure {
            LoggerHolder.w(LogTag.DEFAULT.name, "[share_info]: copyFile failed, src=$src , dst=$des")
        }
    }

    /**
     * 获取bitmap
     */
    fun getThumbBitmapViaPath(callback: ThumbCallback<Bitmap?>) {
        MainScope().launch() {
            // When this check fails, onResult is not called at all.
            if (resolvePriority() != ThumbPriority.USE_LOCAL_PATH) {
                LoggerHolder.e(LogTag.DEFAULT.name, "you can`t load local img when priority is not USE_LOCAL_PATH")
                return@launch
            }
            if (TextUtils.isEmpty(imgPath)) {
                callback.onResult(null)
                return@launch
            }
            var bitmap = BitmapUtil.decodeFileAsync(imgPath!!)
            if (null != bitmap) {
                // A non-square bitmap is still passed on; checkSquare only logs a warning.
                checkSquare(bitmap)
            }
            callback.onResult(bitmap)
        }
    }

    /**
     * 获取data
     */
    fun getThumbDataViaPath(maxSize: Int, callback: ThumbCallback<ByteArray?>) {
        MainScope().launch() {
            if (resolvePriority() != ThumbPriority.USE_LOCAL_PATH) {
                LoggerHolder.e(LogTag.DEFAULT.name, "you can`t load local img when priority is not USE_LOCAL_PATH")
                return@launch
            }
            val byte = withContext(Dispatchers.IO) {
                val os = ByteArrayOutputStream()
                try {
                    // If the file cannot be decoded, the null bitmap makes encodeToSize throw, and
                    // the catch leads to a null result.
                    var bitmap = BitmapFactory.decodeFile(imgPath)
                    val byte = encodeToSize(bitmap, maxSize, os)
                    os.close()
                    bitmap.recycle()
                    return@withContext byte
                } catch (e: Exception) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getDataViaPath error", e, "unknown_file", "unknown_method", 0)
                } finally {
                    os.close()
                }
                return@withContext null
            }
            callback.onResult(byte)
        }
    }

    fun checkSquare(bitmap: Bitmap) {
        if (bitmap.width != bitmap.height) {
            LoggerHolder.w(LogTag.DEFAULT.name, "thumb width not equal to height")
        }
    }

    fun getThumbData(context: Context, maxSize: Int, callback: ThumbCallback<ByteArray?>) {
        // The first non-null result is cached in data. Later calls return it when it fits within
        // their maxSize; otherwise the resource is encoded again, and the cached bytes are kept
        // if that fails.
        if (data == null || data!!.size > maxSize) {
            // For example, with 30,000 cached bytes, maxSize 32,768 returns the cache at once, and
            // maxSize 20,000 re-encodes.
            MainScope().launch() {
                data = withContext(Dispatchers.IO) {
                    try {
                        val os = ByteArrayOutputStream()
                        // If decoding yields no bitmap, the call to encodeToSize throws, the catch
                        // returns null, and the elvis below keeps the previous data.
                        var bitmap = BitmapFactory.decodeResource(context.resources, defaultRes)
                        val byte = encodeToSize(bitmap, maxSize, os)
                        os.close()
                        bitmap.recycle()
                        return@withContext byte
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@withContext null
                } ?: data
                callback.onResult(data)
            }
        } else {
            callback.onResult(data)
        }
    }

    /**
     * Makes one PNG pass, then JPEG at quality 95, 90 and so on down to 0, for at most 20 JPEG
     * tries. It stops at the first result that fits, so the output can still exceed maxSize. For
     * example, a PNG of 80 KB with maxSize 32 KB, JPEG 95 at 40 KB and JPEG 90 at 30 KB returns
     * the 30 KB JPEG.
     */
    private fun encodeToSize(bitmap: Bitmap, maxSize: Int, os: ByteArrayOutputStream): ByteArray {

        var byte: ByteArray
        // 先按PNG输出，超过maxSize时逐步降低JPEG质量
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, os)
        byte = os.toByteArray()
        while (byte.size > maxSize && quality >= 5) {
            quality -= 5
            if (quality < 0)
                quality = 0
            // Without the reset, each attempt would add its bytes to the previous output instead
            // of replacing it.
            os.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)
            byte = os.toByteArray()
        }
        return byte
    }

    /**
     * Stores a full-quality PNG with no size limit. It uses the application's resources because no
     * Context is available in the constructor. Later getThumbData calls re-encode whenever these
     * bytes exceed their maxSize.
     */
    private fun initData() {
        if (data != null) {
            return;
        }
        MainScope().launch() {
            data = withContext(Dispatchers.IO) {
                try {
                    val os = ByteArrayOutputStream()
                    var bitmap =
                        BitmapFactory.decodeResource(AppGlobals.getApplication().resources,
                            defaultRes)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                    val byte = os.toByteArray()
                    os.close()
                    bitmap.recycle()
                    return@withContext byte
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@withContext null
            }
        }
    }

    /**
     * Each getter calls onResult from a MainScope coroutine, so the result arrives on the main
     * dispatcher.
     */
    interface ThumbCallback<T> {
        fun onResult(result: T)
    }
}
