package com.tencent.wemeet.module.warmupmedia.util

/**
 * Told by the warm-up player and image views whenever they enter or leave full screen.
 */
interface FullScreenListener {
    fun onFullScreenChanged(isFullScreen: Boolean)
}
