package com.tencent.wemeet.tmsdk.ipc

/**
 * Both fields are written as quoted strings, e.g. {"code":"5", "msg":"timeout"}.
 */
fun SyncCallException.toJson(): String {
    return """{"code":"$code", "msg":"$msg"}"""
}

/**
 * The error as the text a string-returning API answers with: its JSON form.
 */
fun SyncCallException.toMessage(): String = toJson()

/**
 * [toJson] and [toMessage] for callers that take them as members.
 */
object IpcErrorMapper {
    fun describe(e: SyncCallException): String = e.toJson()

    fun mapError(e: SyncCallException): String = e.toMessage()
}
