/*
 * Forwards the overall daily traffic detail map as a statistics event.
 */
package com.tencent.wemeet.sdk.traffic

import com.tencent.wemeet.sdk.appcommon.Statistics

internal suspend fun handleReportOverall(detail: Map<String, String>) {
    Statistics.stat("android_overall_daily_traffic_detail", detail)
}
