/*
 * A filtering flow: collecting it collects the upstream through a FilterCollector, which reads
 * this flow's generator and excludeList, so lines whose target file is excluded are dropped.
 */
package com.tencent.wemeet.sdk.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 将 LogLineItem 流经过滤，丢弃已归档文件对应的日志
class LogcatFilterFlow(
    private val upstream: Flow<LogcatController.LogLineItem>,
    internal val generator: LogcatController.LogcatGenerator,
    internal val excludeList: List<String>?,
) : Flow<LogcatController.LogLineItem> {

    override suspend fun collect(collector: FlowCollector<LogcatController.LogLineItem>) {
        upstream.collect(FilterCollector(collector, this))
    }
}
