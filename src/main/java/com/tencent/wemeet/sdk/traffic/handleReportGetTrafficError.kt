/*
 * Sends one traffic-failure statistic with the message, then sets a shared flag so later calls
 * send nothing.
 */
package com.tencent.wemeet.sdk.traffic

import com.tencent.wemeet.sdk.appcommon.Statistics

internal suspend fun handleReportGetTrafficError(msg: String) {
    if (!TrafficReporter2.errorReported) {
        Statistics.stat("meeting_traffic_fail_info", mutableMapOf("msg" to msg))
        TrafficReporter2.errorReported = true  // 上报失败后不再上报
    }
}
