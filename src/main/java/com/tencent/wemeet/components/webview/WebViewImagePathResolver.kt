package com.tencent.wemeet.components.webview

import android.content.Context

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.loader.ImagePathResolver

class WebViewImagePathResolver : ImagePathResolver {
    override fun getImagePath(context: Context, url: String): String {
        // When nothing is cached for the url, this returns an empty string instead of null.
        return ImageCacheHolder.getCacheFile(context, url)?.absolutePath ?: ""
    }
}
