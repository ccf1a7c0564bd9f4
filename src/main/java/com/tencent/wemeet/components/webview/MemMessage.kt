/*
 * Holds one memory sample: timer flag, url, time text and three sizes.
 */
package com.tencent.wemeet.components.webview

data class MemMessage(
    val isTimer: Boolean,
    private var url: String = "",
    var time: String = "",
    var jvmMem: Long = 0,
    var vss: Long = 0,
    var rss: Long = 0
)
