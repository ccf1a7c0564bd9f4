package com.tencent.wemeet.sdk.meeting.inmeeting.view.im

import android.content.Context
import android.graphics.Bitmap
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.utils.PhotoUtils
import com.tencent.wemeet.sdk.util.log.LogTag
import kotlin.jvm.internal.Ref

/**
 * Rotates the decoded bitmap to match the rotation recorded for the image file.
 */
internal class LoadLargeImageTask(
    private val context: Context,
    private val imagePath: String,
    private val bitmapRef: Ref.ObjectRef<Bitmap?>
) {
    fun run() {
        val rotate = PhotoUtils.getRotateDegree(context, imagePath)
        // A rotation of 0 leaves the bitmap reference unchanged, so no copy is made for upright
        // images.
        if (rotate != 0) {
            LogTag.DEFAULT
            // Rotation requires a decoded bitmap; a null element throws here instead of being
            // skipped.
            val bitmap = bitmapRef.element!!
            bitmapRef.element = ChatImageUtil.rotateBitmap(rotate, bitmap)
        }
    }
}
