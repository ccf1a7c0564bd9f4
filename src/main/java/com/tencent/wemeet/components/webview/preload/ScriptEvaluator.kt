/*
 * Runs the script in the shared preload WebView after wrapping it with JsScriptHelper and ignores
 * the result; with no preload view nothing runs.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.components.webview.manager.JsScriptHelper

/**
 * JavaScript 脚本执行器
 *
 * 包装了在预加载 WebView 中执行 JavaScript 的逻辑。
 */
internal class ScriptEvaluator(private val script: String) : () -> Unit {
    override fun invoke() {
        ServiceWorkerManager.preloadWebView?.evaluateJavascript(
            JsScriptHelper.wrapJavascript(script),
            ::onScriptResult
        )
    }

    // 执行结果不做处理
    private fun onScriptResult(result: String?) {}
}
