/*
 * Turns detector callbacks into pans, swipe-to-dismiss drags, flings, taps and double-tap zoom by
 * reading and writing ZoomImageView state directly. onDown runs first in each gesture. It stops
 * any running fling and scale animation and copies displayRect into displayRectCache, which
 * onScroll and onFling use for edge and bound checks. The scale is read from baseMatrix through
 * the shared matrixValues array, so that array is refilled before each read.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.ViewCompat
import kotlin.math.abs

internal class ZoomGestureListener(private val zoomImageView: ZoomImageView) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent?): Boolean {
        // Cancel any fling runnable
        zoomImageView.removeCallbacks(zoomImageView.dismissHelper)

        // Stop scroller
        zoomImageView.scroller!!.forceFinished(true)
        // This listener sets the snapshot only here, so later scroll steps in the same gesture
        // compare against it and not the live rect.
        zoomImageView.displayRect?.let {
            zoomImageView.displayRectCache.set(
                it
            )
        }
        if (zoomImageView.scaleAnimator != null) {
            zoomImageView.scaleAnimator!!.removeAllUpdateListeners()
            zoomImageView.scaleAnimator!!.cancel()
        }

        return true
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Ignore when a scale is in progress
        if (zoomImageView.scaleDetector!!.isInProgress) {
            return false
        }
        val absX = abs(distanceX)
        val absY = abs(distanceY)

        // Check if swipe-to-dismiss is enabled
        zoomImageView.baseMatrix.getValues(zoomImageView.matrixValues)
        val scale = zoomImageView.matrixValues[Matrix.MSCALE_X]
        // At or below scale 1, only mostly vertical drags do anything, and only as
        // swipe-to-dismiss. Other scrolls do not pan.
        if (scale <= 1) {
            if (zoomImageView.swipeToDismissEnabled && absY > absX) {
                zoomImageView.dismissing = true
                zoomImageView.translateBy(0f, distanceY)
                zoomImageView.baseMatrix.getValues(zoomImageView.matrixValues)
                // Progress is the vertical offset divided by a third of the view height; e.g. a
                // 400px offset in a 1200px view gives 1.0. The value is not clamped.
                zoomImageView.dismissProgressListener(abs(zoomImageView.matrixValues[Matrix.MTRANS_Y]) / (zoomImageView.viewHeight / 3f))
            }
        } else {
            zoomImageView.translateBy(distanceX, distanceY)
        }

        // Keep the parent from intercepting unless the content already touches the edge in the scroll direction
        val requestParentInterception = (zoomImageView.disallowPagingWhenZoomed && scale > 1)
                || zoomImageView.dismissing
                || if (absX > absY) {
                    // The edge tests use exact float equality. E.g. a scroll with distanceX > 0
                    // while the cached right edge equals viewWidth makes this false, so the parent
                    // may take the gesture.
                    !(distanceX > 0 && zoomImageView.displayRectCache.right == zoomImageView.viewWidth.toFloat())
                            && !(distanceX < 0 && zoomImageView.displayRectCache.left == 0f)
                } else {
                    !(distanceY > 0 && zoomImageView.displayRectCache.bottom == zoomImageView.viewHeight.toFloat())
                            && !(distanceY < 0 && zoomImageView.displayRectCache.top == 0f)
                }
        if (zoomImageView.parent != null) {
            zoomImageView.parent.requestDisallowInterceptTouchEvent(requestParentInterception)
        }
        // The scroll is consumed only when either delta exceeds touchSlop, but the translation
        // above happens either way.
        return absX > zoomImageView.touchSlop || absY > zoomImageView.touchSlop
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Only fling when zoomed in
        if (zoomImageView.currentZoom <= 1) {
            return false
        }

        // The bounds are how far the cached content exceeds the view; e.g. 2000px content in a
        // 1080px view gives maxX 920.
        val maxX = (zoomImageView.displayRectCache.width() - zoomImageView.viewWidth).toInt()
        val maxY = (zoomImageView.displayRectCache.height() - zoomImageView.viewHeight).toInt()

        // Starts tracking the position of the fling
        zoomImageView.dismissHelper.lastX = -zoomImageView.displayRectCache.left
        zoomImageView.dismissHelper.lastY = -zoomImageView.displayRectCache.top
        // Positions measure how far the content is scrolled past the view's left and top.
        // Velocities are negated to point the same way.
        zoomImageView.scroller!!.fling(
            zoomImageView.dismissHelper.lastX.toInt(),
            zoomImageView.dismissHelper.lastY.toInt(),
            -velocityX.toInt(),
            -velocityY.toInt(),
            0,
            maxX,
            0,
            maxY
        )

        // Start On animation
        ViewCompat.postOnAnimation(zoomImageView, zoomImageView.dismissHelper)
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        // Taps are consumed even when no click listener is set.
        zoomImageView.clickListener?.onClick(zoomImageView)
        return true
    }

    override fun onLongPress(e: MotionEvent?) {
        zoomImageView.longClickListener?.onLongClick(zoomImageView)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        zoomImageView.baseMatrix.getValues(zoomImageView.matrixValues)
        zoomImageView.baseScale = zoomImageView.matrixValues[Matrix.MSCALE_X]

        zoomImageView.baseMatrix.getValues(zoomImageView.matrixValues)
        // Exactly 1 zooms to 1.75 at the tap point, and any other scale, such as 3 or 0.8, returns
        // to 1.
        val newScale = if (zoomImageView.matrixValues[Matrix.MSCALE_X] == 1f) {
            1.75f
        } else {
            1f
        }
        zoomImageView.applyZoom(newScale, e.x, e.y)

        return true
    }

}
