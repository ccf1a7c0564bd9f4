package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses a picked image: re-encodes it as JPEG at quality 80 (PNG when it has transparency)
 * into the save directory, the app cache's "compress" when none is given. Blocks while it reads
 * and writes, so it runs off the main thread.
 */
object ImageCompressor {
    private const val QUALITY = 80

    /**
     * A copy of the item with compressPath set; the item itself when it is no image, is smaller
     * than minimumKb KB or can't be decoded.
     */
    fun compress(context: Context, item: MediaItem, saveDir: String?, minimumKb: Int): MediaItem {
        if (item.mimeType?.startsWith("video/") == true) return item
        return try {
            val source = item.path?.takeIf { File(it).exists() }
            val size = source?.let { File(it).length() } ?: 0L
            if (source != null && size < minimumKb * 1024L) return item
            val bitmap = if (source != null) {
                BitmapFactory.decodeFile(source)
            } else {
                item.scopedPath?.let { uri ->
                    context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
                }
            } ?: return item
            val png = bitmap.hasAlpha()
            val dir = saveDir?.let { File(it) } ?: File(context.cacheDir, "compress")
            dir.mkdirs()
            val out = File(dir, "compress_${System.currentTimeMillis()}_${item.hashCode()}" + if (png) ".png" else ".jpg")
            FileOutputStream(out).use {
                bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, QUALITY, it)
            }
            MediaItem(item.path, item.scopedPath, item.mimeType, size, out.absolutePath)
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "compress failed: ${item.path}", e, "unknown_file", "unknown_method", 0)
            item
        }
    }
}
