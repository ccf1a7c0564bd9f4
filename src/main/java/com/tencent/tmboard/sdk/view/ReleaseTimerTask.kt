/*
 * Timer task that frees the native pen speed canvas, then marks the view's render cycle idle.
 */
package com.tencent.tmboard.sdk.view

import com.tencent.tmboard.sdk.util.JniUtil
import java.util.TimerTask

class ReleaseTimerTask internal constructor(private val view: VideoTextureView) : TimerTask() {
    override fun run() {
        JniUtil.releasePenSpeedCanvas()
        view.isRunning = false;
    }
}
