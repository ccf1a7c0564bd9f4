/*
 * Resolves an image URL to the absolute path of its Glide-downloaded cache file, or to an empty
 * string when the download fails.
 */
package com.tencent.wemeet.module.chat.view.util

import android.content.Context
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.engine.ImagePathResolver

class CachePathResolver : ImagePathResolver {
    override fun resolvePath(context: Context, url: String): String {
        return ImageDownloader.downloadCacheFile(context, url)?.absolutePath.orEmpty()
    }
}
