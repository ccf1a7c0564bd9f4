/*
 * Turns taps and drags on the speaker view into view actions. Down takes the touch stream from the
 * parent when gestures are enabled. A double tap either refits or acts on screen-share and
 * together-mode images, or fires the big-view double-click callback. A scroll pans an
 * out-of-bounds image, and a confirmed single tap posts VideoSingleTapEvent.
 */
package com.tencent.wemeet.module.video.view

import android.view.GestureDetector
import android.view.MotionEvent
import com.tencent.wemeet.sdk.event.VideoSingleTapEvent
import org.greenrobot.eventbus.EventBus

internal class SpeakerGestureListener internal constructor(private val speakerView: InMeetingVideosSpeakerView) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent?): Boolean {
        if (speakerView.isGestureEnabled()) {
            speakerView.parent.requestDisallowInterceptTouchEvent(true)
        }
        return true
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        if (speakerView.isScreenShare || speakerView.isTogetherMode) {
            if(speakerView.isDataComing && e != null) {
                // If the image is larger than the widget on either axis, a double tap restores the
                // fit; otherwise the tap point goes to handleDoubleTap.
                if (speakerView.mainVideoDisplayWidth > speakerView.mainVideoWidgetWidth ||
                    speakerView.mainVideoDisplayHeight > speakerView.mainVideoWidgetHeight) {
                    speakerView.adaptMainVideoImageToWidget()
                } else {
                    speakerView.handleDoubleTap(e.x, e.y)
                }
                return super.onDoubleTap(e)
            }
        } else {
            speakerView.getMInMeetingBigViewDoubleClickCallback().onTrigger()
            return true
        }
        return super.onDoubleTap(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (!speakerView.isOutOfBounds()) return super.onScroll(e1, e2, distanceX, distanceY)
        speakerView.isMoving = true
        speakerView.setCooperationScaleState(speakerView.isMoving)
        if (speakerView.mainVideoDisplayWidth > speakerView.mainVideoWidgetWidth) {
            // distanceX is the previous minus the current position, so subtracting it moves the
            // image with the finger: a 10px drag right gives -10 and raises the left edge by 10.
            speakerView.mainVideoDisplayLeft -= distanceX.toInt()
        }
        // Vertical panning is allowed only while the image extends above the top or below the
        // bottom of the widget.
        if (speakerView.mainVideoDisplayTop < 0 ||
            speakerView.mainVideoDisplayTop + speakerView.mainVideoDisplayHeight > speakerView.mainVideoWidgetHeight) {
            speakerView.mainVideoDisplayTop -= distanceY.toInt()
        }
        speakerView.layoutVideoBounds()
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        EventBus.getDefault().post(VideoSingleTapEvent())
        return super.onSingleTapConfirmed(e)
    }
}
