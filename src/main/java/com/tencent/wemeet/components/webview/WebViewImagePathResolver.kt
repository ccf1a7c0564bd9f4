/*
 * Resolves an image URL to a local file path by fetching it through GlideCacheDownloader. When no
 * file comes back, the result is an empty string, not null.
 */
package com.tencent.wemeet.components.webview

import android.content.Context

import com.tencent.wemeet.module.mediaprocess.view.utils.GlideCacheDownloader
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.engine.ImagePathResolver

/** The web views' picker names it GlideCacheEngine. */
typealias GlideCacheEngine = WebViewImagePathResolver

class WebViewImagePathResolver : ImagePathResolver {
    override fun resolvePath(context: Context, url: String): String {
        return GlideCacheDownloader.downloadCacheFile(context, url)?.absolutePath ?: ""
    }
}
