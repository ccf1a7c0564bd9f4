/*
 * Groups file helpers: stream copying that closes both ends, recursive extraction of assets to
 * disk, existence checks, saving bitmaps to a plain file or to the shared image store through
 * MediaStore, and file creation and deletion with up to three attempts. copyAssets feeds each file
 * it finds into copyStream. saveBitmapToGallery asks getCompressFormat for the suffix and encoder
 * that match the MIME type. Most failures are logged or printed and reported as false. createFile
 * and copyAssets can throw IOException instead.
 */
package com.tencent.wemeet.sdk.util

import android.content.ContentValues
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtil {
    private var startTimeMillis = System.currentTimeMillis()
    private var lastTimeMillis = -1L

    /**
     * Quietly copies stream
     *
     * @param input InputStream
     * @param output OutputStream
     * @return boolean: success or not
     */
    fun copyStream(input: InputStream, output: OutputStream): Boolean {
        try {
            // Reads in 8 KB chunks; the loop ends when read returns 0 or -1, so an empty input
            // writes nothing and still counts as success.
            val buffer = ByteArray(8192)
            var bytesRead = input.read(buffer)
            while (bytesRead > 0) {
                output.write(buffer, 0, bytesRead)
                bytesRead = input.read(buffer)
            }
        } catch (e: Exception) {
            // Any read or write failure is logged and returns false; the finally block still
            // closes both streams.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "$e", null, "unknown_file", "unknown_method", 0)
            return false
        } finally {
            // Both streams are closed on every path, so callers must not use either stream after
            // this returns.
            input.closeQuietly()
            output.closeQuietly()
        }
        return true
    }

    /**
     * Quietly closes this closeable
     */
    @Suppress("ControlFlowWithEmptyBody")
    fun Closeable.closeQuietly() {
        try {
            // Only IOException is swallowed and logged; other exception types from close reach the
            // caller.
            close()
        } catch (e: IOException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "close failed", e, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Copies asset file to destination path
     *
     * @param asset AssetManager
     * @param inputFileName String
     * @param outputFile Destination path, can be a directory
     */
    @Throws(IOException::class)
    fun copyAssets(asset: AssetManager, inputFileName: String, outputFile: File) {
        // AssetManager.list returns the entries under a directory path and none for a plain file,
        // so an empty or null result is treated as a single file to copy.
        val assetsList = asset.list(inputFileName)
        if (assetsList.isNullOrEmpty()) {
            val inputStream = asset.open(inputFileName)
            val outputStream = try {
                FileOutputStream(outputFile)
            } catch (e: Exception) {
                // If the destination cannot be opened, the asset stream that is already open is
                // closed before rethrowing so it is not left open.
                inputStream.closeQuietly()
                throw e
            }
            // copyStream closes both streams itself.
            copyStream(inputStream, outputStream)
        } else {
            if (!outputFile.exists()) {
                // mkdir creates only the last path level, so the parent of outputFile has to exist
                // already.
                outputFile.mkdir()
            }
            for (item in assetsList) {
                // Example: inputFileName "fonts" with entry "a.ttf" recurses on "fonts/a.ttf" and
                // writes to outputFile/a.ttf, mirroring the asset tree on disk.
                val path = inputFileName + File.separator + item
                val outPath = File(outputFile, item)
                copyAssets(asset, path, outPath)
            }
        }
    }

    /**
     * Checks whether file path is a existing file
     *
     * @param path File path
     * @return boolean: is file or not
     */
    fun isValidFilePath(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        val file = File(path)
        // Directories and missing paths both give false.
        return file.exists() && file.isFile
    }

    /**
     * 把Bitmap对象保存到指定相对路径
     * @return boolean
     */
    fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
        relativePath: String,
        name: String,
        memType: String = "image/JPEG"
    ): Boolean {
        val values = ContentValues()
        // Defaults to a .jpg name and JPEG encoding; a recognised memType overrides both, e.g.
        // "image/png" gives name.png encoded as PNG, while an unrecognised type keeps .jpg and
        // JPEG but still stores memType as the MIME type.
        var fileName = "$name.jpg"
        var compressFormat = Bitmap.CompressFormat.JPEG
        // 指定最终Bitmap编码格式及后缀名
        val formatTypePair = getCompressFormat(memType)
        if (formatTypePair != null) {
            fileName = name + formatTypePair.first
            compressFormat = formatTypePair.second
        }
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, memType)
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        // RELATIVE_PATH exists only from Android Q, so on older versions relativePath has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }
        // insert creates the media row before any bytes are written, which is why the failure
        // paths below delete it again.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            try {
                val stream = context.contentResolver.openOutputStream(uri)
                try {
                    // Quality 100; a false result from compress falls through to the row deletion
                    // below.
                    if (bitmap.compress(compressFormat, 100, stream)) return true
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } finally {
                    stream?.close()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Removes the row that was inserted but never filled; runCatching keeps a failed
            // delete from throwing.
            runCatching { context.contentResolver.delete(uri, null, null) }
        }
        // Reached when insert yields no Uri or when any step fails; a failed save removes its row.
        return false
    }

    /**
     * 根据传入的mime_type mimeType，获取该mimeType后缀名及与之对应的CompressFormat
     */
    private fun getCompressFormat(memType: String): Pair<String, Bitmap.CompressFormat>? {
        // Uppercasing makes the match case-insensitive. GIF is re-encoded as JPEG with a .jpg
        // suffix, and WebP uses lossless encoding from Android R onward and the older WEBP format
        // before it.
        return when (memType.uppercase()) {
            "IMAGE/JPEG", "IMAGE/GIF" -> Pair(".jpg", Bitmap.CompressFormat.JPEG)
            "IMAGE/PNG" -> Pair(".png", Bitmap.CompressFormat.PNG)
            "IMAGE/WEBP" -> Pair(
                ".webp",
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP
            )
            else -> null
        }
    }

    /**
     * 把Bitmap对象保存到指定文件
     * @return Boolean
     */
    fun saveBitmapToFile(filePath: String, bitmap: Bitmap): Boolean {
        var fileOutputStream: FileOutputStream? = null
        var flag = false
        try {
            // Opening the stream creates or truncates the file; a missing parent directory raises
            // FileNotFoundException, which is caught below.
            fileOutputStream = FileOutputStream(File(filePath))
            // 这里默认用jpg格式
            flag = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        } catch (e: FileNotFoundException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "${e}.message)", null, "unknown_file", "unknown_method", 0)
        } finally {
            try {
                // Flush and close run even after a failure; an IOException here is logged and does
                // not change the returned flag.
                fileOutputStream?.flush()
                fileOutputStream?.close()
            } catch (e: IOException) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "${e}.message)", null, "unknown_file", "unknown_method", 0)
            }
        }
        return flag
    }

    /**
     * 创建普通文件
     *
     * @param file 要创建的文件
     */
    @Throws(IOException::class)
    @Suppress("TooGenericExceptionCaught")
    fun createFile(file: File) {
        if (file.exists()) {
            return
        }

        var success = false
        var exception: Exception? = null
        var retryCount = 3
        // retryCount-- > 0 tests before decrementing, so 3, 2 and 1 pass and the loop makes at
        // most three attempts; the first attempt that does not throw ends it.
        while (!success && retryCount-- > 0) {
            try {
                // A false result means the file appeared in the meantime, which still counts as
                // success.
                if (!file.createNewFile()) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "File %s already exists ${file.absolutePath}", null, "unknown_file", "unknown_method", 0)
                }
                success = true
            } catch (e: Exception) {
                exception = e
            }
        }

        if (!success) {
            // Only the exception from the last failed attempt is attached as the cause.
            throw IOException("Failed to create file ${file.absolutePath}", exception)
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Succeed to create file ${file.absolutePath}", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * 删除文件
     *
     * @param targetFile 要删除的文件
     */
    @Suppress("ControlFlowWithEmptyBody")
    fun deleteFile(targetFile: File): Boolean {
        if (!targetFile.exists()) {
            // A file that is already absent counts as deleted.
            return true
        }

        var success = false
        var retryCount = 3
        // Up to three immediate delete attempts with no pause between them, using the same
        // post-decrement counting as createFile.
        while (!success && retryCount-- > 0) {
            if (targetFile.delete()) {
                success = true
                break
            }
        }

        // The outcome is logged at info level in both cases.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Delete file: ${targetFile.absolutePath} ${if (success) "Succeed" else "Failed"}", null, "unknown_file", "unknown_method", 0)
        return success
    }
}
