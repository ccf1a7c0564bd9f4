package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.engine

import android.content.Context

/**
 * Turns a picked item's address into a local file path the caller can read, e.g. by downloading a
 * cloud item into a cache. Returns "" when no file can be had.
 */
interface ImagePathResolver {
    fun resolvePath(context: Context, url: String): String
}
