package com.tencent.wemeet.sdk.meeting.premeeting.preview.cache

import android.graphics.Bitmap

/**
 * Holds the last pre-meeting preview frame, which the meeting view blurs into its background.
 * getBitmap returns null until a frame has been put.
 */
object PreviewBitmapCache {
    @Volatile
    private var bitmap: Bitmap? = null

    fun put(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun getBitmap(): Bitmap? = bitmap
}
