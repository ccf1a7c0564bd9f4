/*
 * Picks the file path to send for a picked media item, or null when it has none usable.
 */
package com.tencent.wemeet.module.chat.view.util

import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util.SdkVersion

object MediaPathResolver {
    fun resolveMediaPath(media: MediaItem): String? {
        // Order is compressPath for compressed items, then androidQPath when
        // SdkVersion.isAndroidQ() is true, then path; empty strings are skipped, e.g. a compressed
        // item with an empty compressPath falls through to the next candidate.
        if (media.isCompressed) {
            media.compressPath?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        if (SdkVersion.isAndroidQ()) {
            media.androidQPath?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        return media.path?.takeIf { it.isNotEmpty() }
    }
}
