package com.tencent.wemeet.components.webcore.view

/**
 * The page a WebViewGestureLayout holds: asked whether a drag may close it, told to close when the
 * drag goes all the way, and told whether a vertical drag went down (true) or up (false).
 */
interface WebUiHandler {
    fun canDragClose(): Boolean

    fun finishActivity()

    fun onDragStateChanged(start: Boolean)
}
