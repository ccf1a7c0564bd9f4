/*
 * Triggers a native view render; RenderTimerTask posts it to the main thread.
 */
package com.tencent.tmboard.sdk.view

import com.tencent.tmboard.sdk.util.JniUtil

internal object RenderRunnable : Runnable {
    override fun run() {
        JniUtil.updateViewRender()
    }
}
