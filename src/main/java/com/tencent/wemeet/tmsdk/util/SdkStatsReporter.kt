/*
 * Records event timestamps and counts in ConfigStore under the event name, and later reads them
 * back to compute durations that are sent as string maps through Statistics.statSticky. The
 * matching recordTime call must run before a report reads its start key: an unrecorded key reads
 * as 0, so the duration becomes the current epoch time. Result fields use "0" for success and "1"
 * for failure.
 */
package com.tencent.wemeet.tmsdk.util

import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.tmsdk.ConfigStore

object SdkStatsReporter {

    /**
     * The default timestamp is taken when the call is made, not when the report runs.
     */
    fun recordTime(event: String, time: Long = System.currentTimeMillis()) {
        ConfigStore.putLong(event, time)
    }

    fun recordCount(event: String, count: Int) {
        ConfigStore.putInt(event, count)
    }

    fun getEventTime(event: String): Long {
        return ConfigStore.getLong(event, 0L)
    }

    fun getEventCount(event: String): Int {
        return ConfigStore.getInt(event, 0)
    }

    fun reportSdkInit(success: Boolean) {
        val startWeMeetProcessStart = getEventTime("start_wemeet_process_start")
        val startWeMeetProcessEnd = getEventTime("start_wemeet_process_end")
        val wemeetProcessInitStart = getEventTime("wemeet_process_init_start")
        val wemeetProcessInitEnd = getEventTime("wemeet_process_init_end")
        val sdkInitStart = getEventTime("sdk_init_start")
        // SDK init end is taken as the moment this runs, not read from a stored key.
        val sdkInitEnd = System.currentTimeMillis()
        // The reconnect count is read as last stored by recordCount, defaulting to 0.
        val ipcReconnectCount = getEventCount("ipc_reconnect_count")
        val startWeMeetProcessCost = startWeMeetProcessEnd - startWeMeetProcessStart
        val wemeetProcessInitCost = wemeetProcessInitEnd - wemeetProcessInitStart
        val sdkInitCost = sdkInitEnd - sdkInitStart
        // Sums the three segments only; time between them is not counted. Example: process start
        // 100 to 300, process init 300 to 500, SDK init 500 to 900 give 200 + 200 + 400 = 800.
        val sdkInitTotalCost = startWeMeetProcessCost + wemeetProcessInitCost + sdkInitCost
        val data = mapOf(
            "start_wemeet_process_cost" to startWeMeetProcessCost.toString(),
            "wemeet_process_init_cost" to wemeetProcessInitCost.toString(),
            "sdk_init_cost" to sdkInitCost.toString(),
            "sdk_init_total_cost" to sdkInitTotalCost.toString(),
            "ipc_reconnect_count" to ipcReconnectCount.toString(),
            "sdk_access_type" to "native",
            "sdk_init_result" to if (success) "0" else "1",
        )
        Statistics.statSticky("tm_sdk_init", data)
    }

    fun reportLogin(success: Boolean, isFromQuickLogin: Boolean) {
        val loginBegin = getEventTime("login_start")
        val data = mapOf(
            "tm_sdk_login_time" to (System.currentTimeMillis() - loginBegin).toString(),
            "is_from_quick_login" to if (isFromQuickLogin) "1" else "0",
            "tm_sdk_login_result" to if (success) "0" else "1"
        )
        Statistics.statSticky("tm_sdk_login", data)
    }

    fun reportJoinMeeting(success: Boolean) {
        val joinBegin = getEventTime("join_meeting_begin")
        val data = mapOf(
            "tm_sdk_join_meeting_time" to (System.currentTimeMillis() - joinBegin).toString(),
            "tm_sdk_join_result" to if (success) "0" else "1"
        )
        Statistics.statSticky("tm_sdk_join_meeting", data)
    }

    fun reportLeaveMeeting(success: Boolean) {
        val leaveBegin = getEventTime("leave_meeting_begin")
        val data = mapOf(
            "tm_sdk_leave_meeting_time" to (System.currentTimeMillis() - leaveBegin).toString(),
            "tm_sdk_leave_result" to if (success) "0" else "1"
        )
        Statistics.statSticky("tm_sdk_leave_meeting", data)
    }

    /**
     * Unlike the timing reports, the state code is passed through untouched with no duration.
     */
    fun reportResetState(stateCode: String) {
        val data = mapOf(
            "tm_sdk_code" to stateCode,
            "sdk_access_type" to "native"
        )
        Statistics.statSticky("tm_sdk_reset_state", data)
    }

    fun reportPremeetingView(actionType: Int, stateCode: Int) {
        val data = mapOf(
            "tm_sdk_code" to (stateCode.toString()),
            "action_type" to (actionType).toString()
        )
        Statistics.statSticky("tm_sdk_premeeting_view", data)
    }
}
