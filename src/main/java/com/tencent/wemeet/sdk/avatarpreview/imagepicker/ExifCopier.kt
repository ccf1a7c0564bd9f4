/*
 * Copies a fixed set of EXIF tags from one image file to another, so that a resized copy keeps its
 * camera, time, GPS and orientation metadata. Both files are opened with androidx ExifInterface,
 * and each listed tag is copied. The destination is written once, at the end. Any exception is
 * logged and swallowed, so the caller gets no sign that the copy failed.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import android.util.Log
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object ExifCopier {
    // 复制Exif属性
    fun copyExifAttributes(filePathOrigin: String, filePathDest: String) {
        try {
            // Orientation is in the list because Bitmap.compress writes no EXIF. Without the tag,
            // a photo whose pixels rely on it for rotation would show sideways.
            val attributes = listOf(
                androidx.exifinterface.media.ExifInterface.TAG_F_NUMBER,
                androidx.exifinterface.media.ExifInterface.TAG_EXPOSURE_TIME,
                androidx.exifinterface.media.ExifInterface.TAG_ISO_SPEED_RATINGS,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_ALTITUDE,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_ALTITUDE_REF,
                androidx.exifinterface.media.ExifInterface.TAG_FOCAL_LENGTH,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_DATESTAMP,
                androidx.exifinterface.media.ExifInterface.TAG_WHITE_BALANCE,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_PROCESSING_METHOD,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_TIMESTAMP,
                androidx.exifinterface.media.ExifInterface.TAG_DATETIME,
                androidx.exifinterface.media.ExifInterface.TAG_FLASH,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE_REF,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_LONGITUDE,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_LONGITUDE_REF,
                androidx.exifinterface.media.ExifInterface.TAG_MAKE,
                androidx.exifinterface.media.ExifInterface.TAG_MODEL,
                androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION
            )

            val oldExif = androidx.exifinterface.media.ExifInterface(filePathOrigin)
            val newExif = androidx.exifinterface.media.ExifInterface(filePathDest)

            for (attribute in attributes) {
                copyAttribute(oldExif, newExif, attribute)
            }

            // setAttribute changes stay in memory until this call rewrites the destination. If
            // anything throws before or during this call, the destination gets none of the copied
            // tags.
            newExif.saveAttributes()
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null, "unknown_file", "unknown_method", 0)
        }
    }

    // 复制单个属性
    private fun copyAttribute(
        oldExif: androidx.exifinterface.media.ExifInterface,
        newExif: androidx.exifinterface.media.ExifInterface,
        attributeName: String
    ) {
        val value = oldExif.getAttribute(attributeName)
        // A tag missing from the source is skipped, so the destination keeps whatever value it
        // already had for it.
        if (value != null) {
            newExif.setAttribute(attributeName, value)
        }
    }
}
