/*
 * Receives a file path in the "file_path" extra and, on the first resume only, decides how to show
 * that file. If the file decodes as an image, it opens ChattingImagePreviewActivity with an
 * ImageInfo extra. Any other existing file goes to FilePreviewLauncher.openFilePreview. An empty
 * or missing path just closes the activity. The work runs in a main-thread coroutine, with only
 * the bounds decode on the IO dispatcher, and the screen orientation is locked before it starts,
 * except on Android 8.0. The companion's openWithChooser is a separate path: it offers the file to
 * other apps through a content URI and a system chooser.
 */
package com.tencent.wemeet.module.chat.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.im.ImageInfo
import com.tencent.wemeet.module.chat.view.util.FileTypeDetector
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件预览活动
 */
class ChatFilePreviewActivity : Activity() {

    companion object {
        fun openWithChooser(activity: Activity, filePath: String) {
            WeMeetFileProvider.getUriForFile(activity, File(filePath)).let { uri ->
                try {
                    activity.startActivity(Intent.createChooser(
                        Intent("android.intent.action.VIEW")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            .putExtra(Intent.EXTRA_STREAM, uri)
                            .setDataAndType(uri, "*/*"), ""))
                } catch (e: Exception) {
                    // A failed launch is only logged, and control still reaches finish below.
                    LogHelper.logError(e, "try to open file: $filePath with Intent ACTION_VIEW failed!")
                }

                // The calling activity is finished whether or not the chooser started.
                activity.finish()
            }
        }
    }

    /**
     * Stays true after the first resume, so returning to this activity does not open the file a
     * second time.
     */
    private var opened = false
    private var filePath = ""
    /**
     * Keeps its portrait default on API 26, where lockOrientation returns before reading the
     * configuration.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wm_activity_chat_file_preview)
        intent.extras?.let {
            // The !! throws if extras exist but lack "file_path". With no extras at all, filePath
            // stays empty and openFile finishes at once.
            filePath = it.getString("file_path")!!
        }
    }

    override fun onResume() {
        super.onResume()
        if (!opened) {
            opened = true
            openFile(filePath)
        }
    }

    private fun openFile(filePath: String) {
        lockOrientation()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                if (filePath.isEmpty()) {
                    finish()
                    return@launch
                }
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "chat file preview file path: $filePath",
                    null, "unknown_file", "unknown_method", 0)
                var isImage = false
                withContext(Dispatchers.IO) {
                    // inJustDecodeBounds makes decodeFile read only the header, filling
                    // outMimeType without allocating pixels. For example, "image/png" gives true,
                    // while a null type from a non-image, unreadable or missing file gives false.
                    isImage = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        .also { BitmapFactory.decodeFile(filePath, it) }
                        .outMimeType?.startsWith("image/") == true
                }
                if (isImage) {
                    // Image files are handed off, and this activity closes straight away.
                    startImagePreview(filePath)
                    finish()
                    return@launch
                }
                // Only non-image paths reach this check. A missing file also decodes to a null
                // type, so it ends up here.
                if (!File(filePath).exists()) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                        "im file $filePath is not exist. To avoid invalid file path from vm.",
                        null, "unknown_file", "unknown_method", 0)
                    finish()
                    return@launch
                }
                // On this path, this activity does not call finish itself.
                FilePreviewLauncher.openFilePreview(this@ChatFilePreviewActivity, filePath)
            } catch (e: Exception) {
                // Any exception thrown in the steps above is logged and closes the activity.
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
                    "open file happened exception. exp:$e",
                    null, "unknown_file", "unknown_method", 0)
                finish()
            }
        }
    }

    private fun startImagePreview(filePath: String) {
        // The same path fills two fields of ImageInfo. The other fields are empty strings, false,
        // zeros and ChatImageUtil.sampleFactor.
        Intent(this, ChattingImagePreviewActivity::class.java).let { intent ->
            intent.putExtra(
                "imageInfo", ImageInfo(
                    false,
                    "",
                    "",
                    "",
                    0,
                    0,
                    filePath,
                    0,
                    "",
                    "",
                    0,
                    0,
                    filePath,
                    ChatImageUtil.sampleFactor, "", "", 0, 0, "", 0, "")
            )
            startActivity(intent)
        }
    }

    /**
     * 锁定当前屏幕方向（Android 8.0 除外）
     */
    private fun lockOrientation() {
        // On API 26 (Android 8.0), requestedOrientation is left untouched.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }
        orientation = resources.configuration.orientation
        // For example, a landscape configuration locks SCREEN_ORIENTATION_LANDSCAPE. Any value
        // other than portrait or landscape leaves requestedOrientation as it was.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }
}
