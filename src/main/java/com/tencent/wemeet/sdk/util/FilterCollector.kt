/*
 * Passes each log line item downstream only when the parent flow's generator reports that its
 * target file is not in the parent's exclude list.
 */
package com.tencent.wemeet.sdk.util

import kotlinx.coroutines.flow.FlowCollector

// 仅放行不属于已归档文件的日志行
class FilterCollector(
    private val downstream: FlowCollector<LogcatController.LogLineItem>,
    private val parent: LogcatFilterFlow,
) : FlowCollector<LogcatController.LogLineItem> {
    override suspend fun emit(value: LogcatController.LogLineItem) {
        if (!parent.generator.isArchived(value, parent.excludeList)) {
            downstream.emit(value)
        }
    }
}
