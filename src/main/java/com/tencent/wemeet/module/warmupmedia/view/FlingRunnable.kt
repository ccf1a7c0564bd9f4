/*
 * Advances a fling one animation frame at a time, moving the view by the change in the scroller's
 * position and reposting itself until the scroller stops.
 */
package com.tencent.wemeet.module.warmupmedia.view

import androidx.core.view.ViewCompat

internal class FlingRunnable(private val zoomImageView: ZoomImageView) :
    Runnable {
    var lastX = 0f
    var lastY = 0f
    override fun run() {
        if (!zoomImageView.scroller!!.isFinished) {
            if (zoomImageView.scroller!!.computeScrollOffset()) {
                val newX = zoomImageView.scroller!!.currX.toFloat()
                val newY = zoomImageView.scroller!!.currY.toFloat()
                // Moves by the delta since the previous frame; lastX and lastY start at the fling
                // origin set in onFling.
                zoomImageView.translateBy(newX - lastX, newY - lastY)
                lastX = newX
                lastY = newY

                // Post On animation
                ViewCompat.postOnAnimation(zoomImageView, this)
            }
        }
    }

}
