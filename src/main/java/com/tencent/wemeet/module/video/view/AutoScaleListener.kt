/*
 * Keeps a GLSingleVideoView's scale mode in step with both the incoming image size and the view's
 * own size. Image size arrives through the IRenderControl.VideoViewEvent callback and view size
 * through the layout listener. Each records an ImageSizeHelper.isGreater flag and then posts
 * updateScaleType to the UI thread. That method compares the two flags and pushes a scale to the
 * view only when the result changes.
 */
package com.tencent.wemeet.module.video.view

import android.view.View
import android.widget.ImageView
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.meeting.inmeeting.view.video.ScaleTypeMapper
import com.tencent.xcast.GLSingleVideoView
import com.tencent.xcast.IRenderControl
import java.lang.ref.WeakReference

class AutoScaleListener(
    view: GLSingleVideoView
) : View.OnLayoutChangeListener, IRenderControl.VideoViewEvent {
    /**
     * Volatile because it is written in the callbacks and read inside the posted UI-thread block;
     * viewGreater below works the same way.
     */
    @Volatile
    private var imageGreater = false

    @Volatile
    private var viewGreater = false

    /**
     * Last scale sent to the view; it is read and written only inside the runOnUiThread block.
     */
    private var scaleType: ImageView.ScaleType? = null

    /**
     * Held weakly so this listener does not keep the view alive, and a cleared reference makes
     * updates no-ops; the initializer also registers this object as the view's layout listener.
     */
    private var viewRef: WeakReference<GLSingleVideoView> = WeakReference(view).also {
        view.addOnLayoutChangeListener(this)
    }

    override fun onImageSizeChange(imageWidth: Int, imageHeight: Int) {
        imageGreater = ImageSizeHelper.isGreater(imageWidth, imageHeight)

        updateScaleType()
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val view = v ?: return
        viewGreater = ImageSizeHelper.isGreater(view.width, view.height)

        updateScaleType()
    }

    private fun updateScaleType() {
        AppGlobals.runOnUiThread {
            val view = viewRef.get() ?: return@runOnUiThread
            // Crop when image and view share the same orientation, otherwise fit inside
            val type = if (imageGreater == viewGreater) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
            // Example: both flags false gives CENTER_CROP, which is sent once; if the image flag
            // turns true the result is FIT_CENTER and is sent, while repeated identical results
            // skip the call.
            if (type != scaleType) {
                scaleType = type
                view.setVideoViewScale(ScaleTypeMapper.toXCScaleType(type))
            }
        }
    }

    companion object Installer {
        fun install(view: GLSingleVideoView) {
            view.videoViewEvent = AutoScaleListener(view)
        }
    }
}
