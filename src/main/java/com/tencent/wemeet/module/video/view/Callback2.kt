package com.tencent.wemeet.module.video.view

/**
 * Single-method callback with no arguments; the caller decides what onTrigger means.
 */
interface Callback2 {
    fun onTrigger()
}
