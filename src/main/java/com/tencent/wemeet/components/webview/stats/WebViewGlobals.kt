/*
 * Process-wide singleton of mutable flags and timestamps, held as plain vars with no @Volatile or
 * locking.
 */
package com.tencent.wemeet.components.webview.stats

object WebViewGlobals {
    var x5Initialized: Boolean = false

    var preloadDone: Boolean = false


    var createTime: Long = 0

    var resumeTime: Long = 0
    var pauseTime: Long = 0
    var destroyTime: Long = 0
    var lastActiveTime: Long = 0
}
