/*
 * Decodes an image file and writes it into the device gallery, returning whether the write
 * succeeded.
 */
package com.tencent.wemeet.components.webview.activity

import android.graphics.BitmapFactory
import android.os.Environment
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File

internal suspend fun saveBitmapToAlbum(path: String, activity: UIWebViewActivity): Boolean {
    var saved = false
    // The same options object is passed to decodeFile, which fills in outMimeType; that MIME type
    // is then handed to the gallery save.
    val opts = BitmapFactory.Options()
    // The title uses the current time in milliseconds, for example "WeMeet-1700000000000", so
    // separate saves get different names.
    val title = "WeMeet-" + System.currentTimeMillis()
    val bitmap = BitmapFactory.decodeFile(path, opts)
    // A file that is missing or cannot be decoded returns false before any gallery write is
    // attempted.
    if (bitmap == null) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "failed to load the bitmap at : $path", null, "unknown_file", "unknown_method", 0)
        return saved
    } else {
        // The subfolder sits under the standard pictures directory and is named after the package,
        // for example "Pictures/" followed by the package name.
        val subDir = "${Environment.DIRECTORY_PICTURES}${File.separator}${activity.packageName}"
        saved =
            FileUtil.saveBitmapToGallery(AppGlobals.getApplication(), bitmap, subDir, title, opts.outMimeType)
        if (!saved) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "failed to save the bitmap at : $path", null, "unknown_file", "unknown_method", 0)
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "bitmap save suc", null, "unknown_file", "unknown_method", 0)
        // The bitmap's pixel memory is released once the save call returns, so it must not be used
        // after this point.
        bitmap.recycle()
        return saved
    }
}
