/*
 * Holds one process-wide proxy setting. setProxy replaces it with a new ProxyInfo, and getProxy
 * returns it, or an empty, disabled entry when none has been set.
 */
package com.tencent.wemeet.sdk.proxy

/**
 * 保存当前的代理配置。
 */
object ProxyConfig2 {
    class ProxyInfo(
        val scheme: String,
        val host: String,
        val port: Int,
        val userName: String = "",
        val password: String = "",
        var enabled: Boolean = false,
    )

    private var currentProxy: ProxyInfo? = null

    fun setProxy(type: Int, host: String, port: Int, userName: String, password: String) {
        val scheme = schemeForType(type)
        currentProxy = ProxyInfo(
            scheme = scheme,
            host = host,
            port = port,
            userName = userName,
            password = password,
        ).apply {
            // An empty host leaves the proxy disabled.
            enabled = host.isNotEmpty()
        }
    }

    /**
     * The fallback is a new object on each call, so changing its enabled flag has no lasting
     * effect.
     */
    fun getProxy(): ProxyInfo = currentProxy ?: ProxyInfo("", "", 0)

    /**
     * Type 1 gives socks5, and any other value falls back to http.
     */
    private fun schemeForType(type: Int): String = when (type) {
        1 -> "socks5"
        else -> "http"
    }
}
