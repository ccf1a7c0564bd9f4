package com.tencent.wemeet.websdk.core

import com.tencent.wemeet.websdk.webview.WebViewDataDirs

/**
 * Start of the web SDK in a process: gives the process's WebViews their own data directory before
 * any of them is created.
 */
object WebSdkManager {
    fun init() {
        WebViewDataDirs.setUpDataDirectory()
    }
}
