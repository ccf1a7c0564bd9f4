/*
 * Turns the three message codes posted by the scroll tasks into WheelView calls: a redraw, a
 * fling-mode smooth scroll, or the item-selected callback. They run on this handler's looper
 * thread.
 */
package com.tencent.wemeet.sdk.base.widget.wheel.timer

import android.os.Handler
import android.os.Message

import com.tencent.wemeet.sdk.base.widget.wheel.view.WheelView

/**
 * 定时器处理
 *
 */
internal class WheelHandler(private val wheelView: WheelView) : Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_INVALIDATE -> wheelView.invalidate()
            MSG_SMOOTH_SCROLL -> wheelView.smoothScroll(WheelView.ACTION.FLING)
            MSG_ITEM_SELECTED -> wheelView.onItemSelected()
        }
    }

    companion object {
        //刷新UI消息
        const val MSG_INVALIDATE = 1000

        //滚动线程
        const val MSG_SMOOTH_SCROLL = 2000

        //item被选择
        const val MSG_ITEM_SELECTED = 3000
    }
}
