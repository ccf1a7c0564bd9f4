/*
 * Measures how long the app takes to start and uploads the result as statistics, while bracketing
 * named startup phases with trace sections. recordAppAttach sets the baseline. reportStartup then
 * uses recordSceneEnd to keep only the first scene end, and uploadStartup builds the cost map,
 * library load timings and launch scene report once per process. beginSceneTrace and endSceneTrace
 * must be called in pairs per tag. Known tags get a ReportEvent with wall-clock times, and each
 * section goes either to native code, once app common is loaded, or to android.os.Trace. All of
 * this state lives in one singleton, and only extraParams is a concurrent map.
 */
package com.tencent.wemeet.module.base

import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.os.Trace
import com.tencent.wemeet.sdk.AppCommonLoadedWatcher
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.libraryloader.ReLinkerLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentHashMap

object StartupTimeStatisticUtil {

    /**
     * Merged into the scene-cost upload unless the recorded scene is SCENE_PERMISSION_DIALOG.
     */
    private val extraParams = ConcurrentHashMap<String, String>()
    /**
     * Uploaded by enum name under android_start_way.
     */
    private var startAppWay: StartAppWay = StartAppWay.CLICK_ICON
    /**
     * Set together with sceneEndTime by the first accepted scene; after that, recordSceneEnd
     * rejects every later scene.
     */
    private var sceneType: StartSceneType? = null
    private var sceneEndTime: Long? = null
    /**
     * Process start on the elapsedRealtime clock. It stays null below API 24, so the
     * process-to-attach and total costs are left out.
     */
    private var processCreateTime: Long? = null
    private var appAttachTime: Long? = null
    /**
     * Set after the first accepted scene, even if the upload was cancelled as abnormal. It also
     * turns begin/end tracing into no-ops.
     */
    private var reported: Boolean = false
    /**
     * Keyed by tag and holding only tags found in eventCodes; a repeated begin replaces the
     * earlier entry.
     */
    private val reportEvents: MutableMap<String, ReportEvent> = mutableMapOf()
    private var traceEnabled: Boolean = true
    /**
     * Tags whose begin went to android.os.Trace, so their end goes there too; remove drops only
     * the first match of a duplicated tag.
     */
    private val platformTraceTags: MutableList<String> = mutableListOf()

    private val mainEvents = mapOf(
        "main" to 100,
        "main_create" to 101,
        "main_resume" to 102,
        "main_start" to 103,
        "main_fcs" to 104,
        "home_main_view" to 105
    )
    private val loginEvents = mapOf(
        "login_act" to 110,
        "login_create" to 111,
        "login_resume" to 112,
        "login_start" to 113,
        "login_fcs" to 114
    )
    private val startupEvents = mapOf(
        "loading_ui" to 120,
        "startup_act_create" to 121,
        "startup_act_resume" to 122,
        "startup_act_start" to 123,
        "startup_act_fcs" to 124
    )
    private val processEvents = mapOf(
        "process_crate" to 130,
        "app_attach" to 131,
        "app_create" to 132
    )
    private val linkEvents = mapOf(
        "external_link" to 140
    )

    /**
     * The group keys do not overlap, so the merge loses no entry. Tags missing here get no
     * ReportEvent and are skipped by the native begin/end calls.
     */
    private val eventCodes: Map<String, Int> =
        mainEvents + loginEvents + startupEvents + processEvents + linkEvents

    init {
        eventCodes.forEach {
            var message = "init event map: event key ${it.key}, event val ${it.value}"
            LoggerHolder.d(LogTag.DEFAULT, message)
        }
    }

    /**
     * Called as an SDK process starts: the startup costs are measured from this attach time, and
     * the process's own start (API 24 and up) gives the time before it.
     */
    fun recordAppAttach() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) processCreateTime = Process.getStartElapsedRealtime()
        appAttachTime = SystemClock.elapsedRealtime()
    }

    /**
     * Uploads only if nothing was reported yet and recordSceneEnd accepts this scene; endTime must
     * be on the elapsedRealtime clock to compare with the attach time.
     */
    fun reportStartup(type: StartSceneType, endTime: Long = SystemClock.elapsedRealtime()) {
        LoggerHolder.d(LogTag.DEFAULT, "uploadStartupTime, scene type:$type")
        if (!reported && recordSceneEnd(type, endTime)) {
            uploadStartup(type)
            reported = true
        }
    }

    /**
     * Returns true only when it stores the scene, which is the first call unless a scene is
     * already held.
     */
    fun recordSceneEnd(type: StartSceneType, endTime: Long): Boolean {
        if (sceneType != null) {
            LoggerHolder.d(LogTag.DEFAULT, "${sceneType?.name} startup time already exist")
            return false
        } else if (sceneEndTime != null) {
            LoggerHolder.d(LogTag.DEFAULT, "${type.name} sceneEndTime already exist")
            return false
        }
        sceneType = type
        sceneEndTime = endTime
        return true
    }

    /**
     * Example: attach at 1000 and scene end at 3500 give 2500 ms. A missing time yields -1, which
     * uploadStartup rejects as abnormal.
     */
    private fun computeStartCost(type: StartSceneType): Long {
        val start = appAttachTime
        val end = sceneEndTime
        if (start == null || end == null) {
            return -1
        }
        val costTime = end - start
        logStartCost(type, costTime)
        return costTime
    }

    private fun sceneCode(type: StartSceneType): Int {
        return when (type) {
            StartSceneType.SCENE_GUEST_GD_ACTIVITY_FCS_CHGE -> 1
            StartSceneType.SCENE_HOME_ACTIVITY_FCS_CHGE -> 2
            StartSceneType.SCENE_NEW_USER_GUIDE_FCS_CHGE -> 3
            StartSceneType.SCENE_SPLASH_ACTIVITY_FCS_CHGE -> 4
            StartSceneType.SCENE_PERMISSION_DIALOG -> 5
            StartSceneType.SCENE_LINK_TO_INMEETING -> 6
        }
    }

    private fun uploadStartup(type: StartSceneType) {
        val sceneStartCost = computeStartCost(type)
        // Anything outside 0..60000 ms also skips the library-load and launch-scene reports, and
        // the caller still sets reported, so there is no retry.
        if (0 > sceneStartCost || 60 * 1000 < sceneStartCost) {
            LoggerHolder.i(LogTag.DEFAULT, "Startup time is abnormal, upload cancel!")
            return
        }
        val map = mutableMapOf<String, String>()
        var scenesType = "${sceneCode(type)}"
        var appStartType = "0"
        map["android_start_scene_type"] = scenesType
        map["android_start_scene_cost"] = "$sceneStartCost"
        map["android_start_type"] = "$appStartType"
        map["android_start_way"] = startAppWay.name

        LoggerHolder.d(LogTag.DEFAULT, " start way type == $startAppWay")
        // appAttachTime!! holds because recordAppAttach sets it in the same call that sets
        // processCreateTime. Example: process start 900 and attach 1000 give 100.
        var processToCreateCost: Long? = processCreateTime?.let { processTime ->
            val attachTime = appAttachTime!!
            processTime.let { attachTime - it }.apply {
                LoggerHolder.d(LogTag.DEFAULT, "process create to app attach: $this")
                map["process_create_to_app_attach"] = "${this}"
            }
        }
        // The total is added only for a process-to-attach gap of 1..10000 ms; with the numbers
        // above, 2500 + 100 gives 2600.
        if (processToCreateCost != null && 1 <= processToCreateCost && 10 * 1000 >= processToCreateCost) {
            processToCreateCost.let { cost -> sceneStartCost + cost }.apply {
                LoggerHolder.d(LogTag.DEFAULT, "total startup time: $this")
                map["android_start_scene_total_time"] = "$this"
            }
        }
        // Checks the stored sceneType, which equals type here since recordSceneEnd just set it.
        if (sceneType != StartSceneType.SCENE_PERMISSION_DIALOG) {
            map.putAll(extraParams)
        }

        Statistics.stat("android_meeting_start_cost_scene_data", map)

        reportLibraryLoad() //上报加载时间
        reportLaunchScene(type)
    }

    private fun reportLibraryLoad() {
        val map = HashMap<String, String>()
        // Each timing value from the loader is sent as its string form.
        map.putAll(ReLinkerLoader.getTimings().mapValues { it.value.toString() })
        Statistics.stat("android_meeting_library_load_data", map)
        LoggerHolder.d(LogTag.DEFAULT, "LibraryLoadTime detail $map")
    }

    /**
     * Any level above zero turns tracing on, and the raw level is passed on to writeFileFlag.
     */
    fun setTraceEnabled(level: Int) {
        traceEnabled = (level > 0)
        setEnableAtrace(traceEnabled)
        writeFileFlag(level)
    }

    fun beginSceneTrace(tag: String) {
        if (reported) {
            LoggerHolder.d(LogTag.DEFAULT, "event has reported, no need to trace!")
            return
        }
        LoggerHolder.d(LogTag.DEFAULT, "start scene trace begin: $tag")
        // Begin time is wall-clock milliseconds, unlike the elapsedRealtime startup costs.
        eventCodes[tag]?.let {
            val event = ReportEvent(tag, it)
            event.beginTime = System.currentTimeMillis()
            reportEvents[event.name] = event
        }
        // The route is fixed at begin time; a tag begun here on Trace still ends on Trace even if
        // app common loads before the end.
        if (AppCommonLoadedWatcher.appCommonLoaded) {
            nativeBeginEvent(tag)
        } else {
            platformTraceTags.add(tag)
            Trace.beginSection(tag)
        }
    }

    fun endSceneTrace(tag: String) {
        if (reported) {
            LoggerHolder.d(LogTag.DEFAULT, "event has reported, no need to trace!")
            return
        }
        LoggerHolder.d(LogTag.DEFAULT, "start scene trace end: $tag")
        // An event that was never begun is absent from reportEvents and stays untouched.
        eventCodes[tag]?.also {
            reportEvents[tag]?.let {
                it.endTime = System.currentTimeMillis()
                it.duration = it.endTime - it.beginTime
            }
        }
        // True only if this tag's begin went to android.os.Trace.
        val platformBegun = platformTraceTags.remove(tag)
        // When app common is not loaded, the else branch also closes the innermost Trace section
        // for tags that were never begun on it.
        if (AppCommonLoadedWatcher.appCommonLoaded && !platformBegun) {
            nativeEndEvent(tag)
        } else {
            Trace.endSection()
        }
    }

    private fun nativeBeginEvent(tag: String) {
        eventCodes[tag]?.also {
            val util = StartupTimeStatisticUtil
            util.nativeReportEventBegin(tag, it)
        }
    }

    private fun nativeEndEvent(tag: String) {
        eventCodes[tag]?.also {
            val util = StartupTimeStatisticUtil
            util.nativeReportEventEnd(tag, it)
        }
    }

    /**
     * Only the home and guest scenes map to a name; every other type does nothing here.
     */
    fun reportLaunchScene(type: StartSceneType) {
        when (type) {
            StartSceneType.SCENE_HOME_ACTIVITY_FCS_CHGE -> "scene_home"
            StartSceneType.SCENE_GUEST_GD_ACTIVITY_FCS_CHGE -> "scene_guest"
            else -> ""
        }.takeIf { it.isNotEmpty() }?.also { scene ->
            flushReportEvents()
            nativeReportEventEnd("login", 11)
            val params = Variant.ofMap(
                "launch_scene" to scene
            )
            AppConfig.appVm.apply {
                invoke().handle(64, params)
            }
        }
    }

    /**
     * An event begun but never ended is sent with endTime 0.
     */
    private fun flushReportEvents() {
        reportEvents.forEach {
            it.value.apply {
                StartupTimeStatisticUtil.addEvent(name, code, beginTime, endTime)
            }
        }
    }

    private fun logStartCost(type: StartSceneType, costTime: Long) {
        LoggerHolder.d(LogTag.DEFAULT, "${type.name} startup cost time: $costTime ms.")
    }

    /**
     * Forwards straight to the native call.
     */
    fun reportVmLeakEnd(sceneName: Int, reason: Int) {
        nativeVmLeakEnd(sceneName, reason)
    }

    enum class StartSceneType {
        SCENE_PERMISSION_DIALOG,
        SCENE_GUEST_GD_ACTIVITY_FCS_CHGE,
        SCENE_SPLASH_ACTIVITY_FCS_CHGE,
        SCENE_HOME_ACTIVITY_FCS_CHGE,
        SCENE_NEW_USER_GUIDE_FCS_CHGE,
        SCENE_LINK_TO_INMEETING
    }

    enum class StartAppWay {
        CLICK_ICON,
        BY_LINK
    }

    /**
     * Equality and hash use only name and code, so the timing fields never affect map or set
     * lookups.
     */
    class ReportEvent(val name: String, val code: Int) {
        var beginTime: Long = 0L
        var endTime: Long = 0L
        var duration: Long = 0L

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReportEvent) return false

            if (name != other.name) return false
            if (code != other.code) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + code
            return result
        }

        override fun toString(): String {
            return "ReportEvent(name=$name, code=$code)"
        }

    }

    /**
     * These are JNI bindings, so calling any of them before the native library is loaded throws
     * UnsatisfiedLinkError.
     */
    private external fun nativeReportEventEnd(event: String, code: Int)
    private external fun nativeReportEventBegin(event: String, code: Int)
    external fun setEnableAtrace(enable: Boolean)
    private external fun addEvent(event: String, code: Int, beginTime: Long, endTime: Long)
    private external fun nativeVmLeakBegin(sceneName: Int)
    private external fun nativeVmLeakEnd(sceneName: Int, reason: Int)
    private external fun writeFileFlag(code: Int)
}
