/*
 * Takes scene, span and attribute calls, but every body is empty, so nothing is traced.
 */
package com.tencent.wemeet.app.trace

/**
 * 链路上报（空实现）.
 */
object TraceReporter {
    fun startScene(scene: String) { }
    fun startSpan(span: String) { }
    fun finishTrace() { }
    fun setSpanAttribute(span: String, value: String?) { }
}
