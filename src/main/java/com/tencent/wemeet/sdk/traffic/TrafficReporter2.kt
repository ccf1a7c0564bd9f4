/*
 * Turns traffic counts into string maps and hands them to the report handlers on the main thread.
 * reportMeeting sums per-scene mobile and wifi growth between monthly counter snapshots, and a
 * "meeting" record can cancel the whole report through isReportable. reportOverall copies the four
 * counters across unchanged, and reportTrafficError launches its handler without waiting. Both
 * suspend methods build their maps on the caller's dispatcher and switch to Dispatchers.Main only
 * for the final handler call.
 */
package com.tencent.wemeet.sdk.traffic

import android.util.Log
import com.tencent.wemeet.sdk.traffic.NetworkTrafficHelper.TrafficCounter
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * desc   : 流量上报
 */
internal object TrafficReporter2 {

    @JvmStatic
    var reportEnabled = false

    /**
     * Set after the first traffic error is reported, so later errors are not reported again.
     */
    var errorReported = false

    /**
     * 上报会议流量
     * @param records 流量记录
     */
    suspend fun reportMeeting(
        records: CopyOnWriteArrayList<TrafficManager.TrafficRecord>
    ) {
        // Keys take the form "<sceneName>_mobile", "<sceneName>_wifi" and "meeting_duration".
        // Values are decimal strings, so running totals are parsed back with toLong for each
        // record.
        val reportMap = mutableMapOf<String, String>()
        records.forEach {
            // Adds this record's growth to any total already stored for the scene. For example, a
            // stored "call_mobile" of 300 plus a record going from 1000 to 1500 gives 800.
            val mobileUpload =
                (reportMap["${it.sceneName}_mobile"]?.toLong()
                    ?: 0L) + it.endMonthMobile - it.startMonthMobile
            // Totals of zero or less are never written, so a scene whose counters did not grow has
            // no key.
            if (mobileUpload > 0) {
                reportMap["${it.sceneName}_mobile"] =
                    mobileUpload.toString()
            }
            val wifiUpload =
                (reportMap["${it.sceneName}_wifi"]?.toLong()
                    ?: 0L) + it.endMonthWifi - it.startMonthWifi
            if (wifiUpload > 0) {
                reportMap["${it.sceneName}_wifi"] =
                    wifiUpload.toString()
            }
            // The check uses the meeting scene's running totals, not only this record's delta, so
            // earlier meeting records count towards the threshold.
            if (it.sceneName == "meeting") {
                if (!isReportable(
                        mobileUpload,
                        wifiUpload,
                        it.starTime,
                        it.endTime
                    )
                ) {
                    // This is a non-local return from forEach, so one rejected meeting record
                    // drops the entire report, including scenes already added.
                    return
                }
                // Times are in milliseconds and integer division truncates, so 90500 ms is
                // reported as "90".
                reportMap["meeting_duration"] = ((it.endTime - it.starTime) / 1000).toString()
            }
        }
        LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "traffic report =" + reportMap, null, "unknown_file", "unknown_method", 0)
        withContext(Dispatchers.Main) {
            handleReportMeeting(reportMap)
        }
    }

    /**
     * 上报整体流量
     * @param mobileCounter 移动网络计数
     * @param wifiCounter wifi计数
     */
    suspend fun reportOverall(
        mobileCounter: TrafficCounter,
        wifiCounter: TrafficCounter
    ) {
        val map = mutableMapOf<String, String>()
        map["wifi_upstream"] = wifiCounter.txBytes.toString()
        map["wifi_downstream"] = wifiCounter.rxBytes.toString()
        map["mobile_upstream"] = mobileCounter.txBytes.toString()
        map["mobile_downstream"] = mobileCounter.rxBytes.toString()
        withContext(Dispatchers.Main) {
            handleReportOverall(map)
        }
    }

    /**
     * 流量错误上报
     */
    fun reportTrafficError(msg: String) {
        // Fire-and-forget: the caller returns before the handler runs.
        GlobalScope.launch(Dispatchers.Main) { handleReportGetTrafficError(msg) }
    }

    /**
     * 是否需要上报
     * 1. 移动或wifi流量至少有一项不小于200KB
     * 2. 时长不能小于0
     */
    private fun isReportable(
        mobileUpload: Long, wifiUpload: Long, startTime: Long, endTime: Long
    ): Boolean {
        // Both totals must be below 200 for a rejection, so one total of 200 or more is enough to
        // pass.
        if (mobileUpload < 200 && wifiUpload < 200) {
            LoggerHolder.log(
                Log.ERROR,
                LogTag.DEFAULT.name,
                "traffic report ignore ,  size less than 200KB , mobile=${mobileUpload}KB | wifi=${wifiUpload}KB",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            return false
        }
        val duration = endTime - startTime
        // A zero duration passes; only an end time before the start time is rejected.
        if (duration < 0) {
            LoggerHolder.log(Log.ERROR, LogTag.DEFAULT.name, "traffic report ignore ,  duration=" + duration, null, "unknown_file", "unknown_method", 0)
            return false
        }
        return true
    }
}
