/*
 * Scrolls a WheelView by a fixed offset in shrinking steps. Each run moves a tenth of what
 * remains, and at least one unit. The timer keeps calling run until the remainder is within 1,
 * then it stops scrolling and reports the selected item.
 */
package com.tencent.wemeet.sdk.base.widget.wheel.timer

import com.tencent.wemeet.sdk.base.widget.wheel.view.WheelView

import java.util.TimerTask

/**
 * 平滑滚动的实现
 *
 */
internal class SmoothScrollTask(private val wheelView: WheelView, private val offset: Int) : TimerTask() {
    /**
     * Int.MAX_VALUE means the offset has not been read yet; the first run copies it in.
     */
    private var realTotalOffset: Int
    private var realOffset = 0

    override fun run() {
        if (realTotalOffset == Int.MAX_VALUE) {
            realTotalOffset = offset
        }
        //把要滚动的范围细分成10小份,按10小份单位来重绘
        realOffset = (realTotalOffset * 0.1f).toInt()
        // Keeps small remainders moving: a remainder of 7 gives 0 here, so one unit per run is
        // used instead.
        if (realOffset == 0) {
            realOffset = if (realTotalOffset < 0) {
                -1
            } else {
                1
            }
        }
        if (Math.abs(realTotalOffset) <= 1) {
            wheelView.stopScrolling()
            wheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_ITEM_SELECTED)
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + realOffset)

            //这里如果不是循环模式，则点击空白位置需要回滚，不然就会出现选到－1 item的 情况
            if (!wheelView.isLoop()) {
                val itemHeight = wheelView.getItemHeight()
                val top = -wheelView.getInitPosition() * itemHeight
                val bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight
                // In non-loop mode, a step that would reach or pass either end is undone and the
                // scroll stops.
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - realOffset)
                    wheelView.stopScrolling()
                    wheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_ITEM_SELECTED)
                    return
                }
            }
            wheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_INVALIDATE)
            realTotalOffset -= realOffset
        }
    }

    init {
        realTotalOffset = Int.MAX_VALUE
    }
}
