/*
 * On the timer thread, posts a native render to the main looper, then schedules the release.
 */
package com.tencent.tmboard.sdk.view

import java.util.TimerTask

class RenderTimerTask internal constructor(private val view: VideoTextureView) : TimerTask() {
    override fun run() {
        view.mMainHandler.post(RenderRunnable)
        //在开启渲染后需要在短时间后关掉渲染
        view.scheduleRelease()
    }
}
