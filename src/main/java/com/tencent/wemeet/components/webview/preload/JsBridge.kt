/*
 * Receives JSON calls from page script through a single JavascriptInterface entry point and routes
 * them by module and method. Precache scene calls register or unregister scene names in
 * ServiceWorkerManager. A dispatch call filters scene objects against those names and passes them
 * to fetchAndExecuteJs on a background coroutine. GetCurrentPageTicket reads a value on the main
 * scope and returns it. Replies go through respondToWebJs with the original call string.
 * Unsupported module and method pairs get a failure reply, while malformed JSON is only logged and
 * gets no reply.
 */
package com.tencent.wemeet.components.webview.preload

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.util.log.LogTag
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("JavascriptInterface")
class JsBridge {

    @JavascriptInterface
    fun JSCallNative(params: String) {
        // An empty payload fails here with IllegalStateException, which the JSONException handler
        // in dispatchJsCall does not catch.
        check(params.isNotEmpty())
        LogTag.DEFAULT.i { "JSCallNative, params: $params" }
        dispatchJsCall(params)
    }

    private fun dispatchJsCall(params: String) {
        try {
            // JSONObject.get throws JSONException when a key is missing, so a call without module,
            // method or param ends in the catch below. A key that is present but has the wrong
            // type returns silently with no reply.
            val jsonObj = JSONObject(params)
            val module = jsonObj.get("module") as? String ?: return
            val method = jsonObj.get("method") as? String ?: return
            val param = jsonObj.get("param") as? JSONObject ?: return
            if (module == "ServiceWorkerPlugin") {
                when (method) {
                    "RegisterPrecacheScene",
                    "UnRegisterPrecacheScene" -> {
                        // Both methods share this parsing. A missing precacheSceneList throws into
                        // the catch, while a value that is not an array skips this block and falls
                        // through to the failure reply.
                        val sceneList = param.get("precacheSceneList")

                        // 检查 sceneList 是否为 JSONArray 类型
                        if (sceneList is JSONArray) {
                            // 初始化一个空的 List<String> 用于存储最终解析结果
                            val stringSceneList = mutableListOf<String>()

                            // 遍历 JSONArray，收集其中的 String 项
                            for (i in 0 until sceneList.length()) {
                                // Entries that are not strings are dropped; for example, ["a", 3,
                                // "b"] yields [a, b].
                                val scene = sceneList.get(i) as? String
                                if (scene != null) {
                                    stringSceneList.add(scene)
                                }
                            }
                            // Only the method name decides the direction, because one branch
                            // serves both calls.
                            if (method == "RegisterPrecacheScene") {
                                ServiceWorkerManager.registerPrecacheScenes(stringSceneList)
                            } else if (method == "UnRegisterPrecacheScene") {
                                ServiceWorkerManager.unregisterPrecacheScenes(stringSceneList)
                            }
                            // The whole incoming call JSON is passed back as the callback string.
                            respondToWebJs(params, true)
                            return
                        }
                    }

                    "ExecServiceWorkerDispatchJs" -> {
                        // 定义一个列表用于存储解析后的结果
                        val stringSceneList = mutableListOf<String>()

                        val sceneList = param.get("precacheSceneList")

                        // 检查 sceneList 是否为 JSONArray 类型
                        if (sceneList is JSONArray) {

                            // 遍历 JSONArray，并将符合条件的项转换为 String
                            for (i in 0 until sceneList.length()) {
                                val sceneJson = sceneList.get(i) as? JSONObject
                                // 检查 sceneJson 是否为 JSONObject 类型
                                if (sceneJson != null) {
                                    // 提前获取 scene 字段，如果存在
                                    val sceneName = if (sceneJson.has("scene")) sceneJson.get("scene") as? String else null

                                    // 如果 sceneName 为 null 或者 ServiceWorkerManager.precacheScenes 包含 sceneName，则将 sceneJson 转换为字符串
                                    if (sceneName == null || ServiceWorkerManager.precacheScenes.contains(sceneName)) {
                                        // An entry with no string scene is always kept, including
                                        // one whose scene is not a string. An entry with a scene
                                        // is kept only if that name is registered. With [home]
                                        // registered, {scene:home} and {id:1} are kept, and
                                        // {scene:chat} is dropped.
                                        stringSceneList.add(sceneJson.toString())
                                    }
                                }
                            }

                            // If nothing passes the filter, the page gets no reply at all.
                            if (stringSceneList.isEmpty()) {
                                return // 如果没有符合条件的 SceneJson，直接返回
                            }

                            // A copy of the list goes to a GlobalScope coroutine, so the success
                            // reply below is sent without waiting for the fetch and execution to
                            // finish.
                            GlobalScope.launch {
                                fetchAndExecuteJs(
                                    ArrayList(stringSceneList)
                                )
                            }
                            respondToWebJs(params, true)
                            return
                        }
                    }

                    else -> {
                        LogTag.DEFAULT.d { "service worker web page not support." }
                    }
                }
            } else if (module.equals("CommonPlugin")) {
                if (method == "GetCurrentPageTicket") {
                    // The reply is built in invokeOnCompletion, so it carries whatever value
                    // tickets holds when the coroutine ends. If the coroutine fails or is
                    // cancelled, tickets keeps its initial value.
                    MainImmediateScope().run {
                        var tickets = ""
                        launch {
                            tickets = getCurrentPageTicket()
                        }.invokeOnCompletion {
                            respondToWebJs(
                                params,
                                true,
                                JSONObject()
                                    .also { json ->
                                        json.put(
                                            "tickets",
                                            tickets
                                        )
                                    })
                        }
                    }
                    // This return skips the failure reply, because the real reply arrives
                    // asynchronously from the completion handler.
                    return
                } else {
                    LogTag.DEFAULT.d { "common plugin other method not support." }
                }
            }
            // Reached for unsupported modules or methods, and for scene calls whose list is not an
            // array.
            respondToWebJs(params, false)
        } catch (e: JSONException) {
            LogTag.DEFAULT.d { "json error" }
        }
    }

    /**
     * By default extraInfo is a new empty JSONObject. The action is built and invoked inside the
     * UI-thread block.
     */
    internal fun respondToWebJs(
        jsCallbackString: String,
        success: Boolean = true,
        extraInfo: JSONObject? = JSONObject()
    ) {
        AppGlobals.runOnUiThread {
            ResponseToWebJsAction(
                jsCallbackString,
                success,
                extraInfo
            )()
        }
    }
}
