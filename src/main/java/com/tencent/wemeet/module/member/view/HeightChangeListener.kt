package com.tencent.wemeet.module.member.view

/**
 * Told the new height, in pixels, whenever the specified-host list changes its own height.
 */
interface HeightChangeListener {
    fun onHeightChanged(height: Int)
}
