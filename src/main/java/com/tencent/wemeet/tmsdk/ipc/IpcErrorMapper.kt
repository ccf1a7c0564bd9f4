package com.tencent.wemeet.tmsdk.ipc

/**
 * Both fields are written as quoted strings, e.g. {"code":"5", "msg":"timeout"}.
 */
fun SyncCallException.toJson(): String {
    return """{"code":"$code", "msg":"${msg.toString().escapeJson()}"}"""
}

private fun String.escapeJson(): String {
    val sb = StringBuilder()
    for (c in this) {
        when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c - '\u0000')) else sb.append(c)
        }
    }
    return sb.toString()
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
