/*
 * Suspending step that sets up the X5 web configuration through WebViewServiceManager.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.components.webview.preload.WebViewServiceManager

internal suspend fun doCreateLoopStepInitX5Environment() {
    WebViewServiceManager.initX5Config()
}
