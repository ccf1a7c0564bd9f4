/*
 * Base logger that, after the superclass's own log handling, merges the message and the
 * throwable's stack trace into one content string. It fills a per-thread LogParams object with
 * that string and hands it to writeLog. Each thread reuses the single params object that
 * createParams made for it through ParamsThreadLocal. Because of that reuse, writeLog receives the
 * same mutable instance on every call from that thread.
 */
package com.tencent.wemeet.sdk.appcommon

import android.util.Log
import com.tencent.wemeet.sdk.util.log.AbstractLogger

/**
 * 日志基类：将日志内容组装到线程本地的参数对象中，再交给writeLog输出
 */
abstract class WmpLoggerBase<T : WmpLoggerBase.LogParams> : AbstractLogger() {

    interface LogParams {
        var level: Int
        var src: String
        var line: Int
        var func: String
        var content: String
    }

    private fun asContent(e: Throwable): String {
        return Log.getStackTraceString(e)
    }

    /**
     * For msg "a" and a throwable, the result is "a", a newline, then the stack trace; with both
     * null it is "".
     */
    private fun composeContent(msg: String?, t: Throwable?): String {
        return if (msg != null && t != null) {
            "$msg\n${asContent(t)}"
        } else if (t != null) {
            asContent(t)
        } else {
            msg ?: ""
        }
    }


    internal abstract fun createParams(): T

    internal abstract fun writeLog(params: T)

    /**
     * Because the params object is reused per thread, writeLog must finish with it before the same
     * thread logs again.
     */
    override fun log(level: Int, tag: String, file: String, line: Int, method: String, msg: String?, t: Throwable?) {
        super.log(level, tag, file, line, method, msg, t)
        val content = composeContent(msg, t)
        val params: T = paramsLocals.get() ?: return
        params.level = level
        params.src = file
        params.line = line
        params.func = method
        params.content = content
        writeLog(params)
    }

    private val paramsLocals = ParamsThreadLocal(this)
}
