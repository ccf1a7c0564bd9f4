/*
 * Applies a downloaded bitmap to an ImageTarget's view, drawn circular when an AvatarConfig is
 * given. The bitmap is dropped, with a log line, when a KeyedImageTarget's uniqueId differs from
 * the request key or when the view is gone. Otherwise the placeholder job is cancelled before the
 * bitmap is set, so a late placeholder cannot overwrite it. Failures fall through to the inherited
 * no-op.
 */
package com.tencent.wemeet.sdk.util

import android.graphics.Bitmap
import com.tencent.wemeet.sdk.base.widget.AvatarConfig
import com.tencent.wemeet.sdk.base.widget.setCircularBitmapConfig
import com.tencent.wemeet.sdk.util.SimpleImageLoader.ImageLoadCallback
import com.tencent.wemeet.sdk.util.SimpleImageLoader.ImageRequest
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ViewImageCallback(
    private val imageTarget: ImageTarget,
    /** 是否需要将图片显示为圆形 */
    private val circularConfig: AvatarConfig?,
) : ImageLoadCallback() {

    /**
     * 检查ImageRequest中的Key和ImageTarget中的Key是否匹配
     */
    override fun onImageLoaded(req: ImageRequest, bitmap: Bitmap) {
        // E.g. a target whose id is now "b" receiving a request keyed "a" is skipped.
        if (imageTarget is KeyedImageTarget && imageTarget.uniqueId != req.key) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "key not matched: req = $req, target = $imageTarget", null, "unknown_file", "unknown_method", 0)
            return
        }
        val imageView = imageTarget.getImageViewOrNull()
        if (imageView == null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "null image view: req = $req, target = $imageTarget", null, "unknown_file", "unknown_method", 0)
            return
        }
        if (circularConfig != null) {
            SimpleImageLoader.cancelPlaceholder(imageView)
            imageView.setCircularBitmapConfig(bitmap, circularConfig)
        } else {
            SimpleImageLoader.cancelPlaceholder(imageView)
            imageView.setImageBitmap(bitmap)
        }
    }
}
