/*
 * An image view bound to a view model that shows a custom background image at bounds supplied in a
 * Variant map. Each property update stores the image path and a Rect, then updateLayout hides the
 * view. Only when the path is non-empty and the rect has positive size does it set FrameLayout
 * params, show the view and load the image. Landscape fills the parent, while portrait uses the
 * rect height, grown to at least 16:9 of its width and re-centred. Configuration changes rerun the
 * layout with the stored values, and layoutParams must be FrameLayout.LayoutParams.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.DeviceInfo
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "video")
class InMeetingCustomBackgroundView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) :
    AppCompatImageView(ctx, attrs, style), MVVMView<StatefulViewModel> {

    /**
     * Last values from the view model, kept so onConfigurationChanged can redo the layout.
     */
    private var imagePath: String? = null

    private var bounds: Rect? = null

    override val viewModelType: Int
        get() {
        return 267687110
    }

    /**
     * Bounds are built from left, top, width and height; for example, left 0, top 200, width 1080,
     * height 500 gives Rect(0, 200, 1080, 700).
     */
    @VMProperty(name = 1039897)
    fun setBackgroundImageInfo(info: Variant.Map) {
        info.copy()
            .let {
                LogHelper.logDebug(" imageInfo = $it")
                imagePath = it.getString(
                    "CustomBackgroundBackgroundImageInfoFields_kStringImagePath"
                )
                val imageWidth = it.getInt("CustomBackgroundBackgroundImageInfoFields_kIntegerWidth")
                val imageHeight = it.getInt("CustomBackgroundBackgroundImageInfoFields_kIntegerHeight")
                val imageLeft = it.getInt("CustomBackgroundBackgroundImageInfoFields_kIntegerLeft")
                val imageTop = it.getInt("CustomBackgroundBackgroundImageInfoFields_kIntegerTop")

                bounds = Rect(
                    imageLeft,
                    imageTop,
                    imageLeft + imageWidth,
                    imageTop + imageHeight,
                )
                updateLayout()
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
    }

    private fun updateLayout() {
        // Hidden first so every early return, such as a missing path or zero width, leaves the
        // view invisible.
        setVisible(false)
        val imageUrl = imagePath ?: return
        val rect = bounds ?: return
        if (rect.width() <= 0 || rect.height() <= 0 || imageUrl.isEmpty()) {
            return
        }

        val devWidth = DeviceInfo.getScreenWidth()
        val devHeight = DeviceInfo.getScreenHeight()

        (layoutParams as FrameLayout.LayoutParams).apply {
            // Treated as landscape when the screen is wider than tall or the configuration reports
            // landscape.
            if (devWidth > devHeight || context != null && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                topMargin = 0
            } else {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Grow to at least a 16:9 height, keeping the image vertically centered
                val backgroundHeight = ((rect.width() / 16.0F) * 9).toInt()
                var bgHeight = rect.height()
                var topMargin = rect.top
                // Example: width 1080 gives a 607 minimum; height 500 at top 200 becomes height
                // 607 with topMargin 200 - 107/2 = 147, keeping the centre in place.
                if (bgHeight < backgroundHeight) {
                    topMargin -= (backgroundHeight - bgHeight) / 2
                    bgHeight = backgroundHeight
                }
                height = bgHeight
                this.topMargin = topMargin
            }
        }

        setVisible(true)
        // The image is loaded only after the layout params are set and the view is made visible.
        ImageLoader.with(context).load(imageUrl).into(this)
    }
}
