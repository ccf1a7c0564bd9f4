package com.tencent.wemeet.module.video.view

import android.view.GestureDetector
import android.view.MotionEvent
import com.tencent.wemeet.sdk.event.VideoSingleTapEvent
import org.greenrobot.eventbus.EventBus

internal class SpeakerGestureListener internal constructor(private val speakerView: InMeetingVideosSpeakerView) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent?): Boolean {
        // Keeps the parent from stealing the gesture unless loading failed; returning true is
        // needed to receive the following gesture callbacks.
        if (!speakerView.isLoadFail) {
            speakerView.parent.requestDisallowInterceptTouchEvent(true)
        }
        return true
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        // Zoom handling runs only in text or double-scroll state; otherwise the double tap goes to
        // the control callback.
        if (speakerView.showText || speakerView.isDoubleScrolling) {
            if(speakerView.isDataComing && e != null) {
                // If the image already exceeds the scroll bounds it is zoomed, so a double tap
                // resets it through refreshRatio; otherwise it zooms in at the tap point.
                if (speakerView.imageWidth > speakerView.maxScrollX ||
                    speakerView.imageHeight > speakerView.maxScrollY) {
                    speakerView.refreshRatio()
                } else {
                    speakerView.toRotateMode(speakerView.amplifyScale, speakerView.ratio, e.x, e.y)
                    speakerView.isDoubleTapZoomed = true
                }
                return super.onDoubleTap(e)
            }
        } else {
            speakerView.controlCallback.onVideoDoubleTap()
            return true
        }
        return super.onDoubleTap(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (!speakerView.isScrollEnabled()) return super.onScroll(e1, e2, distanceX, distanceY)
        speakerView.setZooming(true)
        speakerView.setCooperationScaleState(speakerView.scrollCooperationState)
        // Horizontal panning applies only when the image is wider than the scroll bound.
        if (speakerView.imageWidth > speakerView.maxScrollX) {
            speakerView.curScrollX -= distanceX.toInt()
        }
        // Vertical panning applies only while the image is offset above the top or overflows the
        // bottom bound.
        if (speakerView.curScrollY < 0 ||
            speakerView.curScrollY + speakerView.imageHeight > speakerView.maxScrollY) {
            speakerView.curScrollY -= distanceY.toInt()
        }
        speakerView.refreshPosition()
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        EventBus.getDefault().post(VideoSingleTapEvent())
        return super.onSingleTapConfirmed(e)
    }
}
