/*
 * Wraps a flow of raw logcat lines; collecting it collects the upstream through a MapCollector,
 * which uses this flow's generator to tag each line.
 */
package com.tencent.wemeet.sdk.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 将 String 转为 LogLineItem（携带目标文件名）
class LogcatMapFlow(
    private val upstream: Flow<String>,
    internal val generator: LogcatController.LogcatGenerator,
) : Flow<LogcatController.LogLineItem> {

    override suspend fun collect(collector: FlowCollector<LogcatController.LogLineItem>) {
        upstream.collect(MapCollector(collector, this))
    }
}
