/*
 * Downloads an image URL into Glide's disk cache and returns the cached file, blocking the calling
 * thread until it is ready or the wait fails.
 */
package com.tencent.wemeet.module.chat.view.util

import android.content.Context
import android.os.Build
import com.bumptech.glide.Glide
import com.tencent.wemeet.sdk.util.DeviceModels
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.util.concurrent.TimeUnit

object ImageDownloader {
    fun downloadCacheFile(context: Context, url: String): File? {
        return try {
            // submit() starts the download; the get() calls below block until the file is
            // available.
            val target = Glide.with(context)
                .downloadOnly()
                .load(url)
                .submit()
            // On Honor or Huawei devices at API 29 the wait is capped at 1000 ms; a timeout throws
            // and is caught below, giving null.
            if (DeviceModels.isHonorOrHuawei() && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                target.get(1000, TimeUnit.MILLISECONDS)
            } else {
                target.get()
            }
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            null
        }
    }
}
