package com.tencent.wemeet.sdk.base.widget.wheel.listener

/**
 * 清除按钮点击事件
 */
interface ClearListener {
    /**
     * Called before the text is emptied.
     */
    fun onClear()
}
