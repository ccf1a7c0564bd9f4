/*
 * Applies pinch zoom to the speaker view once video data is arriving. Begin marks gesturing and
 * resets pinchScale to 1. Each scale event turns the change since the last factor into a step,
 * drops steps outside the width limits, and applies the step around a still finger or the focus
 * point. End clamps the position and clears both touch-point maps.
 */
package com.tencent.wemeet.module.video.view

import android.view.ScaleGestureDetector

internal class SpeakerScaleListener internal constructor(private val speakerView: InMeetingVideosSpeakerView) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {

        if (!speakerView.isDataComing) {
            return super.onScaleBegin(detector)
        }

        if (speakerView.isGestureEnabled()) {
            speakerView.parent.requestDisallowInterceptTouchEvent(true)
        }
        speakerView.isGesturing = true
        speakerView.setCooperationScaleState(speakerView.isGesturing)
        speakerView.pinchScale = 1f;
        return super.onScaleBegin(detector)
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?) {
        if (!speakerView.isDataComing || detector == null) {
            super.onScaleEnd(detector)
            return
        }
        speakerView.clampDisplayPosition()
        speakerView.isGesturing = false
        speakerView.setCooperationScaleState(speakerView.isGesturing)
        speakerView.touchPoints.clear()
        speakerView.previousTouchPoints.clear()
        super.onScaleEnd(detector)
    }

    override fun onScale(detector: ScaleGestureDetector?): Boolean {

        if (!speakerView.isDataComing || detector == null) {
            return super.onScale(detector)
        }

        // Worked example: a factor of 1.1 after a pinchScale of 1.0 gives an offset of 0.1 and a
        // scale of 1.1. A factor of 0.95 gives -0.05, which is doubled to -0.1 for a scale of 0.9.
        val realOffset = detector.scaleFactor - speakerView.pinchScale
        // Shrinking steps are applied at double rate
        val scale: Float = 1 + if (realOffset > 0) {
            realOffset
        } else {
            realOffset * 2
        }
        speakerView.pinchScale = detector.scaleFactor
        // pinchScale is already updated here, so a dropped step still moves the baseline for the
        // next event.
        if ((speakerView.mainVideoDisplayWidth * scale).toInt() > speakerView.mainVideoDisplayMaxEdgeWidth) {
            return super.onScale(detector)
        }
        if ((speakerView.mainVideoDisplayWidth * scale).toInt() < speakerView.mainVideoDisplayMinEdgeWidth) {
            return super.onScale(detector)
        }
        // When both maps hold the same number of pointers, a pointer still at its previous
        // position becomes the anchor, so the image scales around the finger that did not move.
        if (!speakerView.previousTouchPoints.isNullOrEmpty() &&
            !speakerView.touchPoints.isNullOrEmpty() &&
            speakerView.previousTouchPoints.size == speakerView.touchPoints.size) {
            speakerView.touchPoints.forEach {
                if (it.value.x == speakerView.previousTouchPoints[it.key]?.x &&
                    it.value.y == speakerView.previousTouchPoints[it.key]?.y) {
                    speakerView.applyScale(scale, it.value.x, it.value.y)
                    speakerView.previousTouchPoints.putAll(speakerView.touchPoints)
                    return super.onScale(detector)
                }
            }
        }
        speakerView.applyScale(scale, detector.focusX, detector.focusY)
        speakerView.previousTouchPoints.putAll(speakerView.touchPoints)
        return super.onScale(detector)
    }
}
