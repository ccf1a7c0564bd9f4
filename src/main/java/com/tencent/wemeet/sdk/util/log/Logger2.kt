/*
 * Contract every logger implements: one call taking level, tag, source file, line, method, message
 * and an optional throwable.
 */
package com.tencent.wemeet.sdk.util.log

/**
 * 日志输出接口
 */
interface Logger2 {

    companion object

    @Suppress("LongParameterList")
    fun log(
        level: Int,
        tag: String,
        file: String,
        line: Int,
        method: String,
        msg: String?,
        t: Throwable?
    )
}
