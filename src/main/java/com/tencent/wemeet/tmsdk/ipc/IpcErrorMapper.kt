package com.tencent.wemeet.tmsdk.ipc

/**
 * Both fields are written as quoted strings, e.g. {"code":"5", "msg":"timeout"}.
 */
fun SyncCallException.toJson(): String {
    return """{"code":"$code", "msg":"$msg"}"""
}
