/*
 * Holds the global WebView proxy settings across two processes. On first access in the main
 * process, it reads the proxy config from an app service and stores it in ProxyConfig2. In the web
 * process, initForWebProcess fetches the same config over IPC on an IO coroutine. It subscribes
 * once to an update event that reruns the fetch, and it writes the result to ProxyConfig2 on the
 * main thread. isWebProxyEnabled then reads and caches the enabled flag, which WmProxyWebView uses
 * to choose the engine.
 */
package com.tencent.wemeet.websdk.wmwebview

import com.tencent.wemeet.ipc.requireRemoteProcess
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.proxy.ProxyConfig2
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 管理全局 WebView 的配置
 */
object WebViewConfig {

    /**
     * Runs once, when the object is first accessed. Other processes skip this synchronous load and
     * depend on initForWebProcess instead.
     */
    init {
        if (ProcessHelper.isWemeetMainProcess(AppGlobals.getApplication())) {
            loadProxyConfig()
        }
    }

    /** 是否已订阅代理配置更新事件 */
    private var proxyEnabled = false

    /**
     * Despite its name, this only tracks whether the update subscription exists. It is set true
     * right after subscribing and is never reset here.
     */
    @JvmStatic
    var isProxyEnabled: Boolean
        get() = proxyEnabled
        set(value) {
            proxyEnabled = value
        }

    private fun loadProxyConfig() {
        val outbound = Variant.ofMap()
        // A synchronous call that fills outbound. When "enable" is false, ProxyConfig2 is left as
        // it was.
        ModuleRuntime.app.getService(12).call(20, Variant.ofMap(), outbound)

        if (outbound["enable"].asBoolean()) {
            ProxyConfig2.setProxy(
                outbound["type"].asInt(),
                outbound["server"].asString(),
                outbound["port"].asInt(),
                outbound["username"].asString(),
                outbound["password"].asString()
            )
        }

        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "proxy enable? ${outbound["enable"].asBoolean()}",
            null, "unknown_file", "unknown_method", 0
        )
    }

    // region Web 进程配置同步

    /** 协程使用的 scope */
    private val scope = CoroutineScope(Dispatchers.IO)

    /** 缓存的代理信息 */
    private var cachedConfig: ProxyConfig2.ProxyInfo? = null

    /** 是否启用 Web 的代理 */
    fun isWebProxyEnabled(): Boolean {
        // The first call caches the ProxyInfo object, and later calls reuse it without calling
        // getProxy again.
        if (cachedConfig == null) {
            cachedConfig = ProxyConfig2.getProxy()
        }
        return cachedConfig?.enabled!!
    }

    /**
     * 初始化
     */
    fun initForWebProcess() {

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)

        requireRemoteProcess("GlobalWebViewConfig")

        scope.launch {

            val proxyConfig: Map<String, Any?>?

            val serviceClient = WebClient.getServiceClient(12)
            // The flag keeps the subscription single. Each update event reruns this method, which
            // fetches again but does not subscribe again.
            if (!WebViewConfig.isProxyEnabled) {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "subscribe proxy config updated event",
                    null, "unknown_file", "unknown_method", 0
                )
                serviceClient?.subscribe(7) {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                        "on proxy config updated",
                        null, "unknown_file", "unknown_method", 0
                    )
                    // Reruns the whole initialization, which launches a new coroutine that
                    // refetches the config.
                    initForWebProcess()
                }
                isProxyEnabled = true
            }

            // callSync blocks this IO coroutine. A null or non-map reply leaves proxyConfig null,
            // and then only the log below runs.
            proxyConfig = serviceClient?.callSync(20, hashMapOf<String, Any>()) as? Map<String, Any?>

            withContext(Dispatchers.Main) {
                proxyConfig?.let {
                    // Numbers arrive as Long and are narrowed with toInt. A missing key or a value
                    // of another type makes these casts throw on the main thread.
                    if (it["enable"] as Boolean) {
                        ProxyConfig2.setProxy(
                            (it["type"] as Long).toInt(),
                            it["server"] as String,
                            (it["port"] as Long).toInt(),
                            it["username"] as String,
                            it["password"] as String,
                        )
                    }
                }

                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "proxy enable? for web: ${proxyConfig?.get("enable")}",
                    null, "unknown_file", "unknown_method", 0
                )
            }
        }
    }
    // endregion
}
