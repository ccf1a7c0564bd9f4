/*
 * Glide target that, once a bitmap loads, logs the bitmap's size next to the size of the holder's
 * ivAfterScheduleBg view and puts the bitmap into that view. A null resource is skipped, so the
 * previous image stays.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ImageTarget(
    private val holder: AfterScheduledMeetingRecycleView.ScheduleItemViewHolder,
    view: ImageView
) : ImageViewTarget<Bitmap>(view) {
    override fun setResource(resource: Bitmap?) {
        resource?.run {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "resource:width=$width height=$height view:width=${holder.binding.ivAfterScheduleBg.width} height=${holder.binding.ivAfterScheduleBg.height}", null, "unknown_file", "unknown_method", 0)
            holder.binding.ivAfterScheduleBg.setImageBitmap(resource)
        }
    }
}
