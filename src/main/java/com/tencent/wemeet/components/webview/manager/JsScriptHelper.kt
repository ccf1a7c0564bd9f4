/*
 * Builds javascript: strings for the web view to run. wrapJavascript adds the javascript: prefix
 * only when it is not already at index 0. buildCallbackScript relies on wrapJavascript, and
 * buildJsCall applies the same prefix rule itself.
 */
package com.tencent.wemeet.components.webview.manager

import org.json.JSONObject

/**
 * JS脚本构建工具
 */
object JsScriptHelper {

    /**
     * 包裹JS语句
     */
    fun wrapJavascript(jsMethod: String): String {
        return if (jsMethod.indexOf("javascript:") != 0) "javascript:$jsMethod" else jsMethod
    }

    /**
     * 构建回调脚本
     */
    fun buildCallbackScript(
        callBackId: String,
        callback: String,
        isSuccess: Boolean,
        data: JSONObject = JSONObject()
    ): String {
        val code = if (isSuccess) 1 else 10001
        val message = if (isSuccess) "success" else "unknown fail"
        val result = JSONObject().apply {
            put("code", code)
            put("message", message)
            put("callId", callBackId)
            put("data", data)
        }
        // The result object is turned into text and then quoted, so the callback receives one JS
        // string argument. For example, isSuccess false with callback cb gives javascript:cb("…"),
        // where the escaped JSON holds code 10001 and message unknown fail.
        return wrapJavascript("$callback(${JSONObject.quote(result.toString())})")
    }

    /**
     * 构建JS调用脚本
     */
    fun buildJsCall(jsMethod: String, vararg params: Any): String {
        val args = StringBuilder()
        params.forEach { param ->
            args.append(if (param is String) JSONObject.quote(param) else param)
            args.append(",")
        }
        // 去掉末尾多余的逗号
        if (args.isNotEmpty()) args.deleteCharAt(args.lastIndex)
        val prefix = if (jsMethod.indexOf("javascript:") != 0) "javascript:" else ""
        val script = "$prefix$jsMethod($args)"
        args.clear()
        return script
    }
}
