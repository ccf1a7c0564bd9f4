/*
 * Copies a chosen image from its content URI into a new temp file with prefix image_picker in the
 * app's external pictures directory. It then passes the copy's absolute path to
 * ImagePickerHelper.handleImageResult. A missing input stream or a failed copy posts
 * ChooseImageCancelled to the main handler. Any thrown error is logged and posts ChooseImageFailed
 * instead.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.io.FileOutputStream

internal suspend fun copyChosenImage(context: Context, imageUri: Uri) {
    try {
        val destFile = File.createTempFile(
                "image_picker",
                ImagePickerHelper.getFileExtension(imageUri),
                AppGlobals.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        val fos = FileOutputStream(destFile)
        val inputStream = context.contentResolver.openInputStream(imageUri)
        // The null check short-circuits, so copyStream only runs with an open stream.
        if (inputStream == null || !FileUtil.copyStream(inputStream, fos)) {
            ImagePickerHelper.postToMainHandler(ChooseImageCancelled)
        } else {
            ImagePickerHelper.handleImageResult(destFile.absolutePath)
        }
    } catch (e: Throwable) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null,
                "unknown_file", "unknown_method", 0)
        ImagePickerHelper.postToMainHandler(ChooseImageFailed)
    }
}
