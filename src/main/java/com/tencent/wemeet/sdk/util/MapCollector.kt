/*
 * Turns each raw line into a LogLineItem by appending a newline and attaching the file name from
 * parseFileName, which is empty for lines it cannot parse.
 */
package com.tencent.wemeet.sdk.util

import kotlinx.coroutines.flow.FlowCollector

// 装饰器 Collector，将 String emit 转为 LogLineItem
class MapCollector(
    private val downstream: FlowCollector<LogcatController.LogLineItem>,
    private val parent: LogcatMapFlow,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val item = LogcatController.LogLineItem(value + "\n", parent.generator.parseFileName(value))
        downstream.emit(item)
    }
}
