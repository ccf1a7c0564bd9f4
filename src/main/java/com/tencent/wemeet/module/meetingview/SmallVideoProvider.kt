/*
 * Contract for a movable small-video panel: rotation, scale, relative offset and dragging, gesture
 * locks, top and bottom boundaries, a tap callback, and following the top and bottom bars as they
 * animate.
 */
package com.tencent.wemeet.module.meetingview

interface SmallVideoProvider {

    /**
     * 设置旋转角度
     * @param angle 0、90、180、270
     */
    fun setPanelRotation(angle: Int)

    /**
     * 设置画板的缩放比例
     */
    fun setPanelScale(scaleFactor: Int)

    /**
     * 设置画板的位置偏移比例，相对父容器
     */
    fun setPanelOffset(xFactor: Float, yFactor: Float)

    /**
     * 移动画板
     */
    fun dragPanel(dx: Float, dy: Float)

    /**
     * 屏蔽画板的手势
     */
    fun setPanelInteractive(enableHorizontal:Boolean, enableVertical:Boolean)

    /**
     * 获取视频所在区域
     */
    val iCollectVisibleVideoCallback: VideoContainerHost.VisibleVideoCollector

    /**
     * 设置点击所在位置的事件回调
     */
    fun setOnTapCallback(cb: Runnable?)

    /**
     * 设置画板可用区域的上下边界，相对父容器
     */
    fun setTopBoundary(top: Int)

    /**
     * Counterpart of setTopBoundary, also relative to the parent container.
     */
    fun setBottomBoundary(bottom: Int)

    /**
     * 顶部栏、底部栏位移时跟随移动
     */
    fun translateTop(dx: Float, dy: Float)

    /**
     * Counterpart of translateTop for the bottom bar.
     */
    fun translateBottom(dx: Float, dy: Float)

    /**
     * 顶部栏、底部栏显示状态变化；finished 为 false 时动画刚开始
     */
    fun onBarsStateChanged(visible: Boolean, finished: Boolean)
}
