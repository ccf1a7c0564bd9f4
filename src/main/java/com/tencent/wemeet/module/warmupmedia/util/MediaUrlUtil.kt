/*
 * Classifies a URL as image or video by the MIME type that MimeTypeMap derives from its extension,
 * and extracts the host, query and last path segment through Uri.
 */
package com.tencent.wemeet.module.warmupmedia.util

import android.net.Uri
import android.webkit.MimeTypeMap

fun getMimeType(url: String?): String? {
    return MimeTypeMap.getFileExtensionFromUrl(url)?.let { extension ->
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}

fun isImageUrl(url: String?): Boolean? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    // Returns null rather than false when the extension is absent or unknown, so callers must
    // treat null as undetermined.
    return mimeType?.startsWith("image")
}

fun isVideoUrl(url: String?): Boolean? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    return mimeType?.startsWith("video")
}

/**
 * Parts of a media URL for logging; each is empty when the URL has no such part.
 */
object MediaUrlUtil {
    /**
     * A null url is parsed as an empty string, so it yields an empty result.
     */
    fun getUrlHost(url: String?): String = Uri.parse(url ?: "").host ?: ""

    fun getUrlQuery(url: String?): String = Uri.parse(url ?: "").query ?: ""

    fun getUrlFileName(url: String?): String = Uri.parse(url ?: "").lastPathSegment ?: ""
}
