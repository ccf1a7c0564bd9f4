package com.tencent.wemeet.sdk.liteav

/**
 * Side effects VodPlayerImpl reports to its listener on each state change.
 */
enum class VodSideEffect {
    Idle,
    Started,
    Stopped,
    Buffering,
    Paused,
    Loading,
    Completed,
    Error,
    Reset,
    Playing
}
