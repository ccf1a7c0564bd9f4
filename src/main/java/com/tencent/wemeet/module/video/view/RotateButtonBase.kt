/*
 * The base for a rotate toolbar button. It gives its decorator entry the portrait-rotate icon and
 * transforms the view itself to match the screen orientation. The transform is applied when the
 * view attaches and again on each configuration change, so it follows rotations while the view is
 * attached.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View

import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "video")
abstract class RotateButtonBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), EntryDecorator {

    companion object {
    }

    override fun setItemCallback(entry: EntryDecorator.DecoratorEntry) {
        entry.setItemIndex(R.drawable.wm_video_btn_rotate_portrait)
    }

    private fun updateOrientation(configuration: Configuration, reason: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateOrientationState $reason ${configuration.orientation}", null, "unknown_file", "unknown_method", 0)
        // Portrait leaves the view untransformed. Any other orientation, including undefined,
        // mirrors the view horizontally and turns it 90 degrees.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            scaleX = 1f
            rotation = 0f
        } else {
            scaleX = -1f
            rotation = 90f
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration falls back to the current configuration of the view's resources.
        updateOrientation(newConfig ?: resources.configuration, "onConfigurationChanged")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateOrientation(resources.configuration, "onAttachedToWindow")
    }
}
