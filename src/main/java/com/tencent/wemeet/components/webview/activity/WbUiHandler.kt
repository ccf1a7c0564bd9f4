package com.tencent.wemeet.components.webview.activity

/**
 * The activity a WebViewGestureLayout holds: asked whether it may be swiped back, closed without an
 * exit animation once swiped all the way, and told whether a vertical swipe went down (true) or up
 * (false).
 */
interface WbUiHandler {
    fun canSwipeBack(): Boolean

    fun closeWithoutAnimation()

    fun onSwipeChanged(isChange: Boolean)
}
