/*
 * Contract for anything that can supply a watermark bitmap for video, or null.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.exported

import android.graphics.Bitmap

interface WaterMarkProvider {
    fun getWaterMarkVideoBitmap(): Bitmap?
}
