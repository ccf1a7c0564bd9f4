/*
 * Overlay icon contract: attach and show put it on screen, hide and detach undo them, and the
 * queries report each state.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.pip

interface FloatingView {
    fun attach()

    fun show()

    fun hide()

    fun detach()

    fun isShowing(): Boolean

    fun isAttached(): Boolean

    /**
     * 设置可被点击的view, 如果要加定点事件监听, 可以在这个监听内添加
     */
    fun setFloatingViewClickListener(listener: PipClickListener)

    /**
     * 设置为透明且不响应触摸的 view
     */
    fun setTransparentView()
}
