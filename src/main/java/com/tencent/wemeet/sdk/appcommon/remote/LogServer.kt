/*
 * Binder-side log receiver: each call unpacks level, source, line, function and content from a map
 * and writes them through the local logger with the tag "remote".
 */
package com.tencent.wemeet.sdk.appcommon.remote

import com.tencent.wemeet.sdk.util.log.LoggerHolder

object LogServer : LogInterface.Stub() {
    override fun log(params: MutableMap<Any?, Any?>?) {
        val level = params.getOrDefault("level", 0) as Int
        val src = params.getOrDefault("src", "") as String
        val line = params.getOrDefault("line", 0) as Int
        val func = params.getOrDefault("func", "") as String
        val content = params.getOrDefault("content", "") as String
        LoggerHolder.logger.log(level, "remote", src, line, func, content, null)
    }

    /**
     * A null map, missing key or null value gives the default. A value of another type fails at
     * the caller's cast in log.
     */
    private fun <T> Map<Any?, Any?>?.getOrDefault(key: String, default: T): T {
        val map = this ?: return default
        return map[key] as T? ?: default
    }
}
