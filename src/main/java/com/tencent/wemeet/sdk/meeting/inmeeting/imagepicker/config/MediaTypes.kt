package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.config

/**
 * The MIME type patterns the picker offers, and tests of a picked item's MIME type.
 */
object MediaTypes {
    fun ofAll(): Set<String> = setOf("image/*", "video/*")

    fun ofImage(): Set<String> = setOf("image/*")

    fun ofVideo(): Set<String> = setOf("video/*")

    fun isImage(mimeType: String?): Boolean = mimeType?.startsWith("image/") == true

    fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video/") == true
}
