package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import kotlin.concurrent.thread

/**
 * Compresses picked images one at a time off the main thread (ImageCompressor); the listener gets
 * each result on the main thread, the item as it was when it could not be compressed.
 */
class ImagePickerHelper(context: Context) {
    private val context = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: ((MediaItem) -> Unit)? = null

    fun setOnCompressListener(listener: (MediaItem) -> Unit) {
        this.listener = listener
    }

    fun compress(media: MediaItem, savePath: String?) {
        thread(name = "image-compress") {
            val result = ImageCompressor.compress(context, media, savePath, 0)
            mainHandler.post { listener?.invoke(result) }
        }
    }
}
