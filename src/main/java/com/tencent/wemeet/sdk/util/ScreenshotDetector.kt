/*
 * Watches MediaStore external images for a new screenshot and passes its path to a
 * ScreenshotListener. start checks read storage permission and then registers a ScreenshotObserver
 * on the images URI, including descendant URIs. Each change makes the observer call
 * queryLatestImagePath for the newest image. When that path contains "screenshots" in any letter
 * case, notifyListener forwards it. lastPath holds the last path returned, so repeated change
 * events for one image report it once.
 */
package com.tencent.wemeet.sdk.util

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import com.tencent.wemeet.ktextensions.isPermissionGranted
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.Locale

/**
 * 截图检测
 */
class ScreenshotDetector(internal val appContext: Context, private val listener: ScreenshotListener) {

    interface ScreenshotListener {
        fun onScreenshot(path: String)
    }

    /**
     * Handler() binds to the Looper of the thread constructing the detector, so that thread needs
     * a Looper, and change callbacks run on it.
     */
    private val observer = ScreenshotObserver(this, Handler())
    private var registered: Boolean = false
    /**
     * Starts empty, so the first real image path always counts as new.
     */
    private var lastPath = ""

    /**
     * 开始截图检测
     * 开启之前会检测权限
     */
    fun start() {
        if (!appContext.isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "screenshot detector start failed, no read external storage permission.", null, "unknown_file", "unknown_method", 0)
            return
        }
        // registered lets stop unregister only after a successful start; stop without start does
        // nothing.
        registered = true
        appContext.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    /**
     * 停止截图检测
     */
    fun stop() {
        if (registered) {
            registered = false
            appContext.contentResolver.unregisterContentObserver(observer)
        }
    }

    internal fun notifyListener(path: String) {
        listener.onScreenshot(path)
    }

    internal fun containsScreenshotsFolder(path: String?): Boolean {
        // A null path, for example when the query found nothing or the image was already reported,
        // yields false.
        return path?.lowercase(Locale.getDefault())?.contains("screenshots") == true
    }

    internal fun queryLatestImagePath(context: Context, intentUri: Uri): String? {
        var cursor: Cursor? = null
        try {
            // On Q and above, the newest-first sort and the limit of one row go in as Bundle query
            // arguments. Below Q they are appended to the sortOrder string instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val queryArgs = Bundle().apply {
                    // 通过查询参数指定要排序的字段
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.ImageColumns.DATE_ADDED))
                    // 指定排序的方式
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    // 通过查询参数指定查询的条数
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                }
                cursor = context.contentResolver.query(
                    intentUri,
                    arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED),
                    queryArgs,
                    null
                )
            } else {
                cursor = context.contentResolver.query(
                    intentUri,
                    arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED),
                    null,
                    null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1"
                )
            }
            // No cursor or an empty result gives null, and the finally block still closes any
            // cursor.
            if (cursor == null || !cursor.moveToFirst()) {
                return null
            }
            val imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
            // Example: two change events for the same new screenshot. The first returns its path
            // and stores it in lastPath, and the second returns null.
            return if (lastPath.equals(imagePath)) {
                null
            } else {
                lastPath = imagePath
                imagePath
            }
        } catch (ise: IllegalStateException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "IllegalStateException:$ise", null, "unknown_file", "unknown_method", 0)
            return null
        } finally {
            cursor?.close()
        }
    }
}
