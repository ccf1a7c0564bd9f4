/*
 * Holds the immersive view, the tools box and a tools-shown flag that starts true; showTools only
 * sets that flag.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.view.View

/**
 * 沉浸式效果的相关控制逻辑
 */
class ImmersiveControls(
    private val immersive: View,
    private val toolsBox: View,
) {
    private var toolsVisible = true

    fun showTools() {
        toolsVisible = true
    }

    companion object {
    }
}
