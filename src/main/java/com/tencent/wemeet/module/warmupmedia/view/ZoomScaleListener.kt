/*
 * Handles pinch zoom: each onScale step scales baseMatrix about the pinch focus. onScaleEnd
 * animates back to scale 1 when the pinch left the image smaller than that.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.graphics.Matrix
import android.view.ScaleGestureDetector

internal class ZoomScaleListener(private val zoomImageView: ZoomImageView) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScaleEnd(detector: ScaleGestureDetector) {
        super.onScaleEnd(detector)
        zoomImageView.baseMatrix.getValues(zoomImageView.matrixValues)
        zoomImageView.baseScale = zoomImageView.matrixValues[Matrix.MSCALE_X]

        // Snaps back to the original size when zoomed out below it
        zoomImageView.baseMatrix.getValues(zoomImageView.matrixValues)
        if (zoomImageView.matrixValues[Matrix.MSCALE_X] < 1f) {
            zoomImageView.applyZoom(1f, detector.focusX, detector.focusY)
        }
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Returning false here makes the detector keep its previous span, so a bad factor is
        // skipped and not compounded.
        if (detector.scaleFactor.isNaN() || detector.scaleFactor.isInfinite()) {
            return false
        }

        // Prevents zooming in more than 3f
        zoomImageView.baseMatrix.getValues(zoomImageView.matrixValues)
        // The check uses the scale from before this step, so a step starting at 2.9 with factor
        // 1.2 still goes through. Zooming out is never blocked here.
        if (zoomImageView.matrixValues[Matrix.MSCALE_X] > 3f && detector.scaleFactor > 1) {
            return false
        }
        zoomImageView.baseMatrix.getValues(zoomImageView.matrixValues)
        zoomImageView.baseScale = zoomImageView.matrixValues[Matrix.MSCALE_X]
        zoomImageView.scaleAboutFocus(
            detector.scaleFactor,
            detector.focusX,
            detector.focusY
        )
        return true
    }
}
