/*
 * A GLTextureView that shows one GLVideoView inside a plain GLView content pane and exposes it
 * through IRenderControl. Setting viewId tags the video view and adds it to the pane the first
 * time; the other setters pass straight to the video view. The pane is installed at construction
 * and again on attach and at the end of a temporary detach, and it is cleared on detach. It is
 * also cleared at the start of a temporary detach on releases before KitKat, or when the view is
 * no longer attached.
 */
package com.tencent.xcast

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

class KTSingleTextureView : GLTextureView, IRenderControl {
    /**
     * Assigned in each constructor body before initialize, which reads both fields.
     */
    private val videoView: GLVideoView
    private val contentView: GLView

    override var viewId: String
        get() = videoView.viewId
        set(value) {
            if (GLRootImpl.LOG_ATTACH_DETACH) {
            }
            videoView.viewId = value
            // hasComponent keeps repeated id changes from adding the video view twice. If
            // addComponent throws UnsatisfiedLinkError, the error is logged, the id stays set, and
            // a later assignment tries the add again.
            if (!contentView.hasComponent(videoView)) {
                try {
                    contentView.addComponent(videoView)
                } catch (e: UnsatisfiedLinkError) {
                    Log.e(TAG, "${hashCode()}.id.$value.e.$e")
                }
            }
        }

    fun getVideoView(): GLVideoView {
        return videoView
    }

    override var videoViewEvent: IRenderControl.VideoViewEvent?
        get() = videoView.videoViewEvent
        set(value) {
            videoView.videoViewEvent = value
        }

    constructor(context: Context): super(context) {
        videoView = GLVideoView()
        contentView = GLView()
        initialize();
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        videoView = GLVideoView()
        contentView = GLView()
        initialize()
    }

    private fun initialize() {
        val lp = videoView.layoutParams
        // The video view's own layout params are changed in place, so it fills the pane.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT

        setContentPane(contentView)
    }

    override fun setVideoViewBounds(left: Int, top: Int, right: Int, bottom: Int) {
        videoView.setViewBounds(left, top, right, bottom)
    }

    override fun setVideoViewScale(scale: XCRootView.ScaleType) {
        when (scale) {
            XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP -> videoView.setScaleType(ImageView.ScaleType.CENTER_CROP)
            XCRootView.ScaleType.XC_SCALE_TYPE_CENTER -> videoView.setScaleType(ImageView.ScaleType.CENTER)
            else -> videoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        }
    }

    override fun setVideoViewMirrored(isMirrored: Boolean) {
        videoView.setMirrorHorizontal(isMirrored)
    }

    override fun setBackgroundColor(color: Int) {
        videoView.backgroundColor = color
    }

    override fun setRotation(rotate: XCRootView.Rotation) {
        // Rotation is the enum position times 90, so ordinal 1 gives 90 and declaration order sets
        // the angle.
        videoView.setRotationDegree(rotate.ordinal * 90)
    }

    override fun clearContent() {
        try {
            // If clear throws UnsatisfiedLinkError, it is logged and the content stays as it was.
            videoView.clear()
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "${hashCode()}.e.$e")
        }
    }

    @Override
    override fun onAttachedToWindow() {
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${hashCode()}.at.v.${contentView.hashCode()}")
        }
        super.onAttachedToWindow()
        // The pane is set only after super has attached the root.
        setContentPane(contentView)
    }

    @Override
    override fun onDetachedFromWindow() {
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${hashCode()}.de.v.${contentView.hashCode()}")
        }
        // The pane is removed before super runs its detach, the reverse of attach.
        setContentPane(null)
        super.onDetachedFromWindow()
    }

    @Override
    override fun onStartTemporaryDetach() {
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${hashCode()}.tmp.de.v.${contentView.hashCode()}")
        }
        // The KitKat check comes first, so isAttachedToWindow, which older releases lack, is only
        // called where it exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || !isAttachedToWindow) {
            setContentPane(null)
        }
        super.onStartTemporaryDetach()
    }

    @Override
    override fun onFinishTemporaryDetach() {
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${hashCode()}.end.tmp.de.v.${contentView.hashCode()}")
        }
        super.onFinishTemporaryDetach()
        // Restored after super, whether or not the start of the detach cleared it.
        setContentPane(contentView)
    }

    companion object {
        const val TAG = "KTSingleTextureView"
    }

    override fun onDestroy() {
    }

}
