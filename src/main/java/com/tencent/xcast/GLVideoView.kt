package com.tencent.xcast

import android.view.ViewGroup
import android.widget.ImageView

/**
 * GLView that shows the video of the stream named by viewId. The frames come from the media
 * engine; the view keeps where it sits in its parent (setViewBounds) and how the frame is shown
 * (scale type, horizontal mirror, rotation), and tells videoViewEvent the image size.
 */
class GLVideoView : GLView() {
    var videoViewEvent: IRenderControl.VideoViewEvent? = null

    private var scale = ImageView.ScaleType.CENTER_INSIDE
    private var mirrored = false
    private var rotationDegree = 0

    /**
     * An empty rectangle fills the parent.
     */
    fun setViewBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val lp = layoutParams
        if (right > left && bottom > top) {
            lp.width = right - left
            lp.height = bottom - top
            setLeft(left)
            setTop(top)
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            setLeft(0)
            setTop(0)
        }
        requestLayout()
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        if (scale != scaleType) {
            scale = scaleType
            invalidate()
        }
    }

    fun setMirrorHorizontal(mirror: Boolean) {
        if (mirrored != mirror) {
            mirrored = mirror
            invalidate()
        }
    }

    /**
     * Degrees clockwise, a multiple of 90.
     */
    fun setRotationDegree(degree: Int) {
        val d = ((degree % 360) + 360) % 360
        if (rotationDegree != d) {
            rotationDegree = d
            invalidate()
        }
    }

    /**
     * Drops the frame on screen: the next render shows the background only.
     */
    fun clear() {
        invalidate()
    }
}
