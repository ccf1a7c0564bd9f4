package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.sdk.app.AppGlobals

/**
 * Schema 列表处理器
 *
 * 处理 scheme 列表：
 *  - 当 scheme 列表仅有 1 个元素且命中预缓存场景时，
 *    在 UI 线程注入预加载 JS 脚本
 */
internal object SchemeListHandler : (Map<String, Any?>) -> Unit {
    override fun invoke(config: Map<String, Any?>) {
        // Only an ArrayList is accepted; another list type ends the call silently.
        val schemeList = config["scheme_list"] as? ArrayList<*> ?: return

        // Script injection happens only for a single scheme that is a precache scene.
        if (schemeList.size == 1 && schemeList[0] in ServiceWorkerManager.precacheScenes) {
            val js = config["js_str"] as? String ?: return
            if (js.isNotEmpty()) {
                // Posted to the UI thread because the WebView must be touched there.
                AppGlobals.runOnUiThread(ScriptEvaluator(js))
            }
        }
    }
}
