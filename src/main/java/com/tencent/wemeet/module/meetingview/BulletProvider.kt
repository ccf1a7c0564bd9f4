/*
 * Contract for the bullet-comment overlay in the meeting view. It covers the lifecycle (enable,
 * join the media room, start, end, release), layout (max top, position, bottom margin, following
 * the bottom bar), speed and duration, showing, hiding and clearing, and the input box and back
 * key.
 */
package com.tencent.wemeet.module.meetingview

interface BulletProvider {

    // 设置弹幕激活
    fun setBulletEnabled(enabled: Boolean)

    // 暂停发送弹幕
    fun setBulletPaused(pause: Boolean)

    // 结束发送弹幕, forceRemove=true 立刻移除所有弹幕
    fun endSendBullet(forceRemove: Boolean = false)

    // 设置弹幕最大高度
    fun setBulletMaxTop(height: Int)

    // 设置弹幕速度
    fun setBulletSpeed(speedDensity: Int)

    // 设置弹幕最短持续时间(直到弹幕完整穿过一次视口)
    fun setBulletDuration(duration: Int)

    // 设置弹幕位置，相对父布局
    fun setBulletPosition(x: Float, y: Float)

    /**
     * Counterpart of setBulletMaxTop.
     */
    fun getBulletMaxTop(): Int

    fun isBulletVisible(): Boolean

    // 开始发送弹幕
    fun startSendBullet()

    // 移除弹幕
    fun clearBullets()

    fun showBullets()

    fun hideBullets()

    /**
     * Sending and visibility are queried separately, through this and isBulletVisible.
     */
    fun isBulletSending(): Boolean

    // 设置弹幕区域的底部外边距
    fun setBottomMargin(margin: Int)

    // 底部栏位移时跟随移动
    fun translateBottom(dx: Float, dy: Float)

    // 入会后开始接收弹幕
    fun onMediaRoomJoined()

    // 释放弹幕资源
    fun release()

    // 会中页面/布局切换
    fun onPageChanged(index: Int)

    // 收起弹幕输入框
    fun hideBulletInput()

    // 返回键处理，已处理时返回 true
    fun handleBackPressed(): Boolean

    // 弹幕开关切换
    fun onBulletToggled(visible: Boolean)

}
