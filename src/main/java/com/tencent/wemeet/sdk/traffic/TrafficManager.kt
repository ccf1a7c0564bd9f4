/*
 * Measures network traffic per named scene and reports it in batches. Each open scene is a
 * TrafficRecord in sceneMap that holds the byte counts at its start. Closing a scene stamps its
 * end counts and moves it to finishedScenes, and reportSceneTraffic sends that buffer and then
 * empties both collections. The TrafficManager methods check the enabled flag and helper
 * readiness, then query counters on Dispatchers.IO. The top-level functions skip those checks,
 * read totals from the month start and run in the caller's coroutine.
 */
package com.tencent.wemeet.sdk.traffic

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.tencent.wemeet.sdk.traffic.NetworkTrafficHelper.TrafficCounter
import com.tencent.wemeet.sdk.traffic.TrafficManager.TrafficRecord
import com.tencent.wemeet.sdk.traffic.TrafficManager.finishedScenes
import com.tencent.wemeet.sdk.traffic.TrafficManager.reportOverallTraffic
import com.tencent.wemeet.sdk.traffic.TrafficManager.reportSceneTraffic
import com.tencent.wemeet.sdk.traffic.TrafficManager.sceneMap
import com.tencent.wemeet.sdk.traffic.TrafficManager.updateScene
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Closes every open scene with one pair of end counts and then reports. Unlike updateScene, it
 * buffers each record even when no bytes were used, and it leaves removal from sceneMap to
 * reportSceneTraffic.
 */
suspend fun endScene(sceneStartTime: Long) {
    val currentTime = System.currentTimeMillis()
    // Counters run from the start of the month, so a scene's usage is end minus start. For example,
    // 5000 - 1200 = 3800 WiFi bytes.
    val endWifi = NetworkTrafficHelper.getWifiTraffic(TrafficUtils.monthStartMillis, currentTime).totalBytes
    val endMobile = NetworkTrafficHelper.getMobileTraffic(TrafficUtils.monthStartMillis, currentTime).totalBytes

    sceneMap.values.forEach { record ->
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "traffic end all scene=${record.sceneName}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        record.endTime = currentTime
        record.endMonthWifi = endWifi
        record.endMonthMobile = endMobile
        finishedScenes.add(record)
    }
    reportSceneTraffic()
}

suspend fun getOverallTraffic(beginTime: Long, endTime: Long) {
    val wifiTraffic = NetworkTrafficHelper.getWifiTraffic(beginTime, endTime)
    val mobileTraffic = NetworkTrafficHelper.getMobileTraffic(beginTime, endTime)

    reportOverallTraffic(wifiTraffic, mobileTraffic)
}

/**
 * This function is not suspend and makes no enabled or readiness check. A scene id already in
 * sceneMap is replaced, which discards its earlier start counts.
 */
fun startScene(sceneId: String) {
    val currentTime = System.currentTimeMillis()
    val startWifi = NetworkTrafficHelper.getWifiTraffic(TrafficUtils.monthStartMillis, currentTime).totalBytes
    val startMobile = NetworkTrafficHelper.getMobileTraffic(TrafficUtils.monthStartMillis, currentTime).totalBytes

    sceneMap[sceneId] =
        TrafficRecord(sceneId, currentTime, startMonthWifi = startWifi, startMonthMobile = startMobile)
}

/**
 * Closes from and opens to with the same timestamp and counts, so no bytes fall between the two
 * scenes.
 */
suspend fun switchScene(from: String, to: String) {
    val now = System.currentTimeMillis()
    val wifi = NetworkTrafficHelper.getWifiTraffic(TrafficUtils.monthStartMillis, now).totalBytes
    val mobile = NetworkTrafficHelper.getMobileTraffic(TrafficUtils.monthStartMillis, now).totalBytes
    // 1. 更新旧场景状态
    updateScene(from, now, mobile, wifi)
    // 2. 检查是否需要刷新缓冲区
    if (finishedScenes.size > 50) {
        // Once more than 50 finished records are buffered, the meeting scene is closed, the buffer
        // is reported, and meeting is reopened from now. reportSceneTraffic also clears sceneMap,
        // so any other open scene is dropped there, while to is still opened below.
        updateScene("meeting", now, mobile, wifi)
        reportSceneTraffic()
        sceneMap["meeting"] =
            TrafficRecord("meeting", now, startMonthWifi = wifi, startMonthMobile = mobile)
    }
    // Logs each buffered record's WiFi delta. After a flush above, the buffer is empty and nothing
    // is logged.
    finishedScenes.forEach { record ->
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "traffic switch from=$from to=$to, buffer=${record.sceneName} ,size=${record.endMonthWifi - record.startMonthWifi}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
    }
    // 3. 初始化新场景
    sceneMap[to] = TrafficRecord(to, now, startMonthWifi = wifi, startMonthMobile = mobile)
}

/**
 * App流量上报模块
 */
@RequiresApi(Build.VERSION_CODES.M)
object TrafficManager {
    // 流量上报开关，默认关闭
    var enabled = false

    /**
     * @param sceneName 场景
     * @param starTime 开始时间，格式 System.currentTimeMillis()
     * @param endTime 结束时间，格式 System.currentTimeMillis()
     * @param startMonthMobile 开始数据，格式 kb
     * @param startMonthWifi 开始数据，格式 kb
     * @param endMonthMobile 结束数据，格式 kb
     * @param endMonthWifi 结束数据，格式 kb
     */
    data class TrafficRecord(
        val sceneName: String = "",  // 场景
        val starTime: Long = 0L,
        var endTime: Long = 0L,
        val startMonthMobile: Long = 0L,  // 格式 kb
        val startMonthWifi: Long = 0L,  // 格式 kb
        var endMonthMobile: Long = 0L,  // 格式 kb
        var endMonthWifi: Long = 0L,  // 格式 kb

        ) {
        override fun toString(): String {
            return "TrafficData(" +
                    "sceneName=$sceneName, " +
                    "starTime=$starTime, " +
                    "endTime=$endTime, " +
                    "startMonthMobile=$startMonthMobile, " +
                    "startMonthWifi=$startMonthWifi, " +
                    "endMonthMobile=$endMonthMobile, " +
                    "endMonthWifi=$endMonthWifi" +
                    ")"
        }
    }

    /**
     * Set only after an enabled init, so a call made while disabled returns early and can be
     * repeated once enabled is true.
     */
    private var initialized: Boolean = false
    internal val sceneMap = ConcurrentHashMap<String, TrafficRecord>()
    internal val finishedScenes: CopyOnWriteArrayList<TrafficRecord> = CopyOnWriteArrayList()

    fun init(context: Context) {
        if (initialized) {
            return
        }
        if (!isEnabled()) {
            return
        } else {
            // The helper is set up before the day-long query is launched, and 1000*60*60*24 gives
            // a window of 86,400,000 ms back from now.
            NetworkTrafficHelper.init(context)
            // 初始化app流量采集工具，默认去查询最近一天的流量
            getOverallTraffic(1000 * 60 * 60 * 24)
            initialized = true
        }
    }

    /**
     * 流量上报场景开始
     */
    fun startScene(scene: String) {
        if (!isEnabled() || !NetworkTrafficHelper.isReady()) {
            return
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "traffic scene, start=$scene",
            null, "unknown_file", "unknown_method", 0
        )
        // 耗时操作，放到工作线程
        GlobalScope.launch(Dispatchers.IO) {
            // The record is written only when this coroutine runs, so an endScene or switchScene
            // call made before then does not find the scene.
            val startTime = System.currentTimeMillis()
            val mobile = NetworkTrafficHelper.getMobileTraffic(0L, startTime)
            val wifi = NetworkTrafficHelper.getWifiTraffic(0L, startTime)
            // Start counts are rx plus tx over the window from 0L to now, the same query endScene
            // and switchScene use for their end counts.
            sceneMap[scene] = TrafficRecord(
                sceneName = scene,
                starTime = startTime,
                startMonthMobile = mobile.rxBytes + mobile.txBytes,
                startMonthWifi = wifi.rxBytes + wifi.txBytes
            )
        }
    }

    /**
     * 切换流量上报场景
     */
    fun switchScene(oldScene: String, newScene: String) {
        if (!isEnabled() || !NetworkTrafficHelper.isReady()) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            val mobile = NetworkTrafficHelper.getMobileTraffic(0L, now)
            val wifi = NetworkTrafficHelper.getWifiTraffic(0L, now)
            val mobileBytes = mobile.rxBytes + mobile.txBytes
            val wifiBytes = wifi.rxBytes + wifi.txBytes
            // Closes the old scene before opening the new one. If oldScene has no record,
            // updateScene does nothing and only the new scene starts.
            updateScene(oldScene, now, mobileBytes, wifiBytes)
            sceneMap[newScene] = TrafficRecord(
                sceneName = newScene,
                starTime = now,
                startMonthMobile = mobileBytes,
                startMonthWifi = wifiBytes
            )
        }
    }

    /**
     * 修改场所信息
     */
    internal fun updateScene(
        scene: String,
        endTime: Long,
        endMonthMobile: Long,
        endMonthWifi: Long,
    ) {
        // Nothing happens for a missing scene. Example: mobile 1000 to 1000 and WiFi 2000 to 2600
        // gives a WiFi delta of 600, so the record is buffered. With both deltas at zero it is not
        // buffered, and either way it leaves sceneMap.
        sceneMap[scene]?.let {
            it.endTime = endTime
            it.endMonthMobile = endMonthMobile
            it.endMonthWifi = endMonthWifi
            // 计算流量不为0的场景
            if (it.endMonthMobile - it.startMonthMobile > 0 || it.endMonthWifi - it.startMonthWifi > 0) {
                finishedScenes.add(it)
            }
            sceneMap.remove(scene)
        }
    }

    /**
     * 流量上报场景结束
     */
    fun endScene(scene: String) {
        val endTime = System.currentTimeMillis()
        // shouldReport checks only this scene's start time. When any check fails, the method
        // returns with the scene still open in sceneMap.
        if (!isEnabled() || !NetworkTrafficHelper.isReady() || !shouldReport(scene, endTime)) {
            return
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "traffic scene, end=${scene}",
            null, "unknown_file", "unknown_method", 0
        )
        // 耗时操作，放到工作线程
        GlobalScope.launch(Dispatchers.IO) {
            val mobile = NetworkTrafficHelper.getMobileTraffic(0L, endTime)
            val wifi = NetworkTrafficHelper.getWifiTraffic(0L, endTime)
            // Every open scene is closed with the same end counts, not only scene.
            // ConcurrentHashMap iteration tolerates the removals that updateScene makes during the
            // loop.
            sceneMap.keys.forEach { name ->
                updateScene(name, endTime, mobile.rxBytes + mobile.txBytes, wifi.rxBytes + wifi.txBytes)
            }
            reportSceneTraffic()
        }
    }

    private fun getOverallTraffic(interval: Long) {
        val endTime = System.currentTimeMillis()
        // Both ends are fixed before the coroutine starts. For example, an interval of 86,400,000
        // ms and an endTime of T give the window from T minus 86,400,000 to T.
        val startTime = endTime - interval
        GlobalScope.launch(Dispatchers.IO) {
            reportOverallTraffic(
                NetworkTrafficHelper.getMobileTraffic(startTime, endTime),
                NetworkTrafficHelper.getWifiTraffic(startTime, endTime)
            )
        }
    }

    /**
     * Reports the buffer first and clears it afterwards. Clearing sceneMap as well drops any scene
     * still open, so such a scene must be started again to be measured.
     */
    internal suspend fun reportSceneTraffic() {
        TrafficReporter2.reportMeeting(finishedScenes)
        finishedScenes.clear()
        sceneMap.clear()
    }

    internal suspend fun reportOverallTraffic(mobileUsage: TrafficCounter, wifiUsage: TrafficCounter) {
        TrafficReporter2.reportOverall(mobileUsage, wifiUsage)
    }

    private fun shouldReport(scene: String, endTime: Long): Boolean {
        val thatScene = sceneMap[scene]
        // A scene with no record takes the current time as its start, giving a duration of zero or
        // less, so it is not reported. Example: a start of 10,000 and an end of 11,500 give 1,500
        // ms, below 2,000, so the result is false.
        val startTime = thatScene?.starTime ?: System.currentTimeMillis()
        val duration = endTime - startTime
        // 场景时长小于2秒则不进行上报
        if (duration < 2 * 1000) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "traffic report ignore , duration less than 2000 ms , duration=${duration}ms",
                null, "unknown_file", "unknown_method", 0
            )
            return false
        }
        return true
    }

    private fun isEnabled(): Boolean {
        // Requires both the enabled flag and API level M or higher. Each public TrafficManager
        // entry point checks this before doing any work.
        return enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

}
