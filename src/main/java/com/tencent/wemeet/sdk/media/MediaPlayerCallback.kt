/*
 * Base listener for media player events, with empty default handlers for subclasses to override.
 * Building any instance registers it with MediaPlayerManager, and destroy clears that
 * registration.
 */
package com.tencent.wemeet.sdk.media

open class MediaPlayerCallback {
    init {
        // Runs in the base-class init, so each new instance, subclass or not, registers itself as
        // soon as it is constructed.
        MediaPlayerManager.setCallback(this)
    }

    fun destroy() {
        // Sets the manager's callback to null whichever instance is currently registered.
        MediaPlayerManager.setCallback(null)
    }

    /**
     * 媒体开始播放
     */
    open fun onPlaybackStarted() {}

    /**
     * 媒体当前播放位置刷新
     */
    open fun onPositionChanged(position: Int,duration:Int) {}

    /**
     * 媒体结束播放
     */
    open fun onPlaybackCompleted() {}

    /**
     * 媒体播放器销毁
     */
    open fun onDestroy() {}

    /**
     * 媒体缓冲更新
     */
    open fun onBufferChanged(current: Int,duration: Int) {}

    /**
     * 媒体开始准备
     */
    open fun onPlaybackPrepared() {}

    /**
     * 视频尺寸变化
     */
    open fun onVideoSizeChanged(width: Int, height: Int) {}

    /**
     * 媒体播放出错
     */
    open fun onPlaybackError(what: Int, extra: Int) {}
}
