/*
 * Resolves an image URL to a local file path by downloading it into Glide's cache; returns an
 * empty string when the download fails.
 */
package com.tencent.wemeet.module.mediaprocess.view.utils

import android.content.Context

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.engine.ImagePathResolver

class GlideImagePathResolver : ImagePathResolver {

    override fun resolvePath(context: Context, url: String): String {
        val imgCacheFile = GlideCacheDownloader.downloadCacheFile(context, url)
        return imgCacheFile?.absolutePath ?: ""
    }
}
