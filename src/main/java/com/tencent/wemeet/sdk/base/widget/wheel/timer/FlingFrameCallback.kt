/*
 * Animates a fling on a WheelView frame by frame through Choreographer. Each frame moves the
 * scroll offset by velocity times elapsed time, then sheds 20 units of speed. When the speed falls
 * to 20 or less, it hands off to the handler's smooth-scroll snap. In non-loop mode, reaching
 * either end clamps the offset and reports the selection instead.
 */
package com.tencent.wemeet.sdk.base.widget.wheel.timer

import android.view.Choreographer

import com.tencent.wemeet.sdk.base.widget.wheel.view.WheelView

internal class FlingFrameCallback(private val mWheelView: WheelView, private val mFirstVelocityY: Float) : Choreographer.FrameCallback {
    private var lastFrameTimeNanos: Long
    /**
     * Int.MAX_VALUE marks the velocity as not yet taken from mFirstVelocityY; the first frame
     * copies it, clamped to ±6000.
     */
    private var velocityY = Int.MAX_VALUE.toFloat()
    override fun doFrame(frameTimeNanos: Long) {
        if (velocityY == Int.MAX_VALUE.toFloat()) {
            velocityY = if (Math.abs(mFirstVelocityY) > 6000) {
                if (mFirstVelocityY > 0) 6000f else -6000f
            } else {
                mFirstVelocityY
            }
        }
        if (0 <= Math.abs(velocityY) && Math.abs(velocityY) <= 20) {
            mWheelView.stopScrolling()
            mWheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_SMOOTH_SCROLL)
            return
        }
        // Pixels to move this frame: velocity 6000 over a 16,666,667 ns frame gives 100.
        val velocityFling = (velocityY * (frameTimeNanos - lastFrameTimeNanos) / 1000000000L).toInt()
        lastFrameTimeNanos = frameTimeNanos
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - velocityFling)
        //是否是无限循环
        if (!mWheelView.isLoop()) {
            val itemHeight = mWheelView.getItemHeight()
            val top: Float = -mWheelView.getInitPosition() * itemHeight
            // With initPosition 2, itemHeight 50 and 10 items, top is -100 and bottom 350; coming
            // within a quarter item of either end stops the fling there.
            val bottom: Float = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                mWheelView.setTotalScrollY(top - 0.01f)
                mWheelView.stopScrolling()
                mWheelView.invalidate()
                mWheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_ITEM_SELECTED)
                return
            } else if ((mWheelView.getTotalScrollY() + itemHeight * 0.25) > bottom) {
                mWheelView.setTotalScrollY(bottom + 0.01f)
                mWheelView.stopScrolling()
                mWheelView.invalidate()
                mWheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_ITEM_SELECTED)
                return
            }
        }
        velocityY = if (velocityY < 0) velocityY + 20 else velocityY - 20
        mWheelView.invalidate()
        // Reposts itself, so the fling continues until one of the returns above.
        Choreographer.getInstance().postFrameCallback(this)
    }

    init {
        lastFrameTimeNanos = System.nanoTime()
    }
}
