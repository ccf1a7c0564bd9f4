/*
 * Player states; only LoadMedia carries data, the media URL and whether to show the view, while
 * the rest are stateless singletons.
 */
package com.tencent.wemeet.module.warmupmedia.statemachine

sealed class PlayerState {
    object Initial : PlayerState()
    class LoadMedia(val mediaUrl: String, val showView: Boolean) : PlayerState()
    object Prepared : PlayerState()
    object Buffering : PlayerState()
    object Paused : PlayerState()
    object Ended : PlayerState()
    object Error : PlayerState()
    object Idle : PlayerState()
    object Stopped : PlayerState()
    object Released : PlayerState()
}
