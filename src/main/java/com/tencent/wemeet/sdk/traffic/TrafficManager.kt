package com.tencent.wemeet.sdk.traffic

import com.tencent.wemeet.sdk.traffic.TrafficManager.TrafficRecord
import com.tencent.wemeet.sdk.traffic.TrafficManager.finishedScenes
import com.tencent.wemeet.sdk.traffic.TrafficManager.reportOverallTraffic
import com.tencent.wemeet.sdk.traffic.TrafficManager.reportSceneTraffic
import com.tencent.wemeet.sdk.traffic.TrafficManager.sceneMap
import com.tencent.wemeet.sdk.traffic.TrafficManager.updateScene
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

suspend fun endScene(sceneStartTime: Long) {
    val currentTime = System.currentTimeMillis()
    // Counters run from the start of today, so a scene's usage is end minus start. For example,
    // 5000 - 1200 = 3800 WiFi bytes.
    val endWifi = NetworkTrafficHelper.getWifiTraffic(TrafficUtils.todayStartMillis, currentTime).totalBytes
    val endMobile = NetworkTrafficHelper.getMobileTraffic(TrafficUtils.todayStartMillis, currentTime).totalBytes

    sceneMap.values.forEach { record ->
        LoggerHolder.log(
            6,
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
        // Every open scene gets the same end values and is buffered before one report.
        finishedScenes.add(record)
    }
    reportSceneTraffic()
}

suspend fun getOverallTraffic(beginTime: Long, endTime: Long) {
    val wifiTraffic = NetworkTrafficHelper.getWifiTraffic(beginTime, endTime)
    val mobileTraffic = NetworkTrafficHelper.getMobileTraffic(beginTime, endTime)

    reportOverallTraffic(wifiTraffic, mobileTraffic)
}

fun startScene(sceneId: String) {
    val currentTime = System.currentTimeMillis()
    val startWifi = NetworkTrafficHelper.getWifiTraffic(TrafficUtils.todayStartMillis, currentTime).totalBytes
    val startMobile = NetworkTrafficHelper.getMobileTraffic(TrafficUtils.todayStartMillis, currentTime).totalBytes

    // Replaces any existing record with the same sceneId.
    sceneMap[sceneId] =
        TrafficRecord(sceneId, currentTime, startMonthWifi = startWifi, startMonthMobile = startMobile)
}

suspend fun switchScene(from: String, to: String) {
    val now = System.currentTimeMillis()
    val wifi = NetworkTrafficHelper.getWifiTraffic(TrafficUtils.todayStartMillis, now).totalBytes
    val mobile = NetworkTrafficHelper.getMobileTraffic(TrafficUtils.todayStartMillis, now).totalBytes
    // 1. 更新旧场景状态
    updateScene(from, now, mobile, wifi)
    // 2. 检查是否需要刷新缓冲区
    if (finishedScenes.size > 50) {
        updateScene("meeting", now, mobile, wifi)
        reportSceneTraffic()
        sceneMap["meeting"] =
            TrafficRecord("meeting", now, startMonthWifi = wifi, startMonthMobile = mobile)
    }
    finishedScenes.forEach { record ->
        LoggerHolder.log(
            6,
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
