/*
 * Starts the SDK once per Application, then watches activity and process lifecycle and turns
 * parsed external-link events into navigation. start stores the application and params, may create
 * a sensor monitor, and init registers this object with EventBus. The sticky AppCommonLoadedEvent
 * then registers the activity callbacks and the lifecycle observer, so activity hooks fire only
 * after that event. Each resume starts the sensor monitor and may report a start_up stat, and each
 * pause stops the monitor. A MapUpdateEvent that carries scheme_url has its back_path checked and
 * rewritten, then goes to navigate when the URL matches a router target, and to launchExternalLink
 * otherwise.
 */
package com.tencent.wemeet.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.tmboard.sdk.util.LibraryLoaderHolder
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.app.AppLifecycleHolder
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.event.AppCommonLoadedEvent
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.putVariant
import com.tencent.wemeet.sdk.base.ActivityStackManager
import com.tencent.wemeet.sdk.upgrade.UpgradeManager
import com.tencent.wemeet.sdk.event.MapUpdateEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity
import com.tencent.wemeet.sdk.meeting.premeeting.home.HomeActivity
import com.tencent.wemeet.sdk.modules.AppModuleConfig
import com.tencent.wemeet.sdk.modules.AppRouterMapping
import com.tencent.wemeet.sdk.modules.navigate
import com.tencent.wemeet.sdk.os.LooperMessageCounter
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.CalendarAccountRepository
import com.tencent.wemeet.sdk.SensorMonitor
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object WeMeet : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Set exactly once by start; getApplication returns null until then.
     */
    private lateinit var mApplication: Application

    /**
     * Non-null only in public release builds, and every use is null-safe, so other builds skip all
     * sensor work.
     */
    private var sensorMonitor: SensorMonitor? = null

    @JvmStatic
    fun getApplication(): Application? = if (this::mApplication.isInitialized) mApplication else null

    @Synchronized
    fun start(application: Application, params: EnvConfig) {
        LoggerHolder.log(LogTag.DEFAULT, "application = $application")
        check(!this::mApplication.isInitialized)
        mApplication = application
        AppInitializer.initParams = params
        initSensorMonitor()
        init()
    }

    private fun init() {
        UpgradeManager.setEnabled(false)
        LoggerHolder.log(LogTag.DEFAULT, null)

        // AppGlobals is initialised before the EventBus registration, so the subscribers below can
        // use getCurrentActivity.
        AppGlobals.init(mApplication)
        LibraryLoaderHolder.setLoader(NativeLibraryLoaderBridge())

        // Both subscribers are sticky, so a matching event posted before this line is still
        // delivered when this object registers.
        EventBus.getDefault().register(this)

        // Every main looper message dispatch is passed to LooperMessageCounter from here on.
        Looper.getMainLooper().setMessageLogging(LooperMessageCounter)
        // Only the main process records the date here, so other processes leave the stored value
        // that reportStartup compares against unchanged.
        if (ProcessHelper.isMainProcess(mApplication)) {
            CalendarAccountRepository.saveCurrentDate()
        }
    }

    private fun initSensorMonitor() {
        if (BuildChannelChecks.isPublicRelease()) {
            sensorMonitor = SensorMonitor(DebugPageLauncher())
        }
    }

    /**
     * Registering the activity callbacks here means activities created before this event reaches
     * the main thread are never logged and never start the sensor monitor.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAppCommonLoadedEvent(event: AppCommonLoadedEvent) {
        LoggerHolder.log(LogTag.DEFAULT, event.toString())

        AppConfig.initPermissions(mApplication)
        mApplication.registerActivityLifecycleCallbacks(this)
        AppLifecycleHolder.lifecycle.addObserver(this)
    }

    /**
     * The ON_ANY form with owner and event parameters receives every event of
     * AppLifecycleHolder.lifecycle, and only logs it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onApplicationLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        LoggerHolder.log(LogTag.DEFAULT, "owner = $owner, event = $event")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LoggerHolder.log(LogTag.DEFAULT, "onActivityCreated: $activity")
    }

    override fun onActivityStarted(activity: Activity) {
        LoggerHolder.log(LogTag.DEFAULT, "onActivityStarted: activity , $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        LoggerHolder.log(LogTag.DEFAULT, "onActivityResumed $activity")
        // Started on every resume and stopped on every pause, so the monitor runs only while an
        // activity is in the resumed state.
        sensorMonitor?.start(mApplication.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        reportStartup()
    }

    private fun reportStartup() {
        // The flag update after reporting keeps repeated resumes from sending the start_up stat
        // again until isDateChanged allows it.
        if (CalendarAccountRepository.isDateChanged()) {
            Statistics.stat(
                "start_up", mutableMapOf("type" to "1")
            )
            CalendarAccountRepository.saveCurrentDate()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        LoggerHolder.log(LogTag.DEFAULT, "onActivityPaused: $activity")
        sensorMonitor?.stop()
    }

    override fun onActivityStopped(activity: Activity) {
        LoggerHolder.log(LogTag.DEFAULT, "onActivityStopped: activity , $activity")
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onExternalLinkSchemeParseSuccessfulEvent(event: MapUpdateEvent) {
        LoggerHolder.log(LogTag.DEFAULT, "event = ${redactForLog(event.getValue())}")
        // Without scheme_url there is nowhere to route, so the event is logged as an error and
        // dropped.
        if (!event.getValue().has("scheme_url")) {
            LoggerHolder.error(LogTag.DEFAULT, "Has not scheme_url")
            return
        }
        // Validity is checked on a copy. A valid back_path has destination_path, url and back_path
        // overwritten by redirectBackPath; an invalid one is blanked to "" before routing.
        if (isBackPathValid(event.getValue().copy())) {
            redirectBackPath(event.getValue()).forEach {
                event.getValue()[it.key] = it.value
            }
        } else {
            event.getValue()["back_path"] = ""
        }
        // Router targets get a Bundle through navigate; anything else gets a Variant.Map through
        // launchExternalLink.
        if (isRouterTarget(event.getValue().getString("scheme_url"))) {
            navigate(event.getValue())
        } else {
            launchExternalLink(event.getValue())
        }
        LoggerHolder.log(LogTag.DEFAULT, "event result = ${redactForLog(event.getValue())}")
    }

    // Masks the SSO auth code so it does not end up in the log
    private fun redactForLog(map: Variant.Map): Variant.Map {
        val copy = map.copy()
        if (copy.has("sso_auth_code")) {
            copy["sso_auth_code"] = "***"
        }
        return copy
    }

    /**
     * Returns false when back_path is missing or empty. It also returns false for a profile path
     * while the top activity is not HomeActivity, which includes having no top activity, because
     * null !is HomeActivity is true.
     */
    private fun isBackPathValid(map: Variant.Map): Boolean {
        if (!map.has("back_path") || TextUtils.isEmpty(map.getString("back_path"))) {
            LoggerHolder.log(LogTag.DEFAULT, "invalid back_path")
            return false
        }
        val backPath = map.getString("back_path")
        if (backPath.startsWith("wemeet://page/profile") && ActivityStackManager.findTopActivity() !is HomeActivity) {
            LoggerHolder.log(LogTag.DEFAULT, " back_path , top Activity=${ActivityStackManager.findTopActivity()?.localClassName}")
            return false
        }
        return true
    }

    private fun redirectBackPath(map: Variant.Map): Variant.Map {
        val backPath = map.getString("back_path")
        return if (backPath.startsWith("wemeet://page/profile")) {
            // Falls back to the Application context when no activity is current.
            val context: Context = AppGlobals.getCurrentActivity() ?: mApplication
            context.navigate(backPath, Bundle())
            Variant.CREATOR.ofMap(
                "destination_path" to "",
                "url" to map.getString("url"),
                "back_path" to ""
            )
        } else {
            Variant.CREATOR.ofMap(
                "destination_path" to map.getString("url"),
                "url" to backPath,
                "back_path" to ""
            )
        }
    }

    /**
     * The external_link scheme forwards the whole map as a Bundle. Every other scheme gets a
     * Bundle built from chosen keys.
     */
    private fun navigate(value: Variant.Map) {
        LoggerHolder.log(LogTag.DEFAULT, null)
        val context: Context = AppGlobals.getCurrentActivity() ?: mApplication
        if (value.has("scheme_url") && "wemeet://page/external_link" == value.getString("scheme_url")) {
            context.navigate(value.getString("scheme_url"), value.toBundle())
            return
        }
        // For SSO, an already open target activity is brought back to the top
        context.navigate(value.getString("scheme_url"), Bundle().apply {
            putVariant("meetingItem", value.variant)
            if (value.has("sso_auth_code")) {
                putString("sso_auth_code", value.getString("sso_auth_code"))
            }
            if (value.has("need_check_lawful")) {
                putString("need_check_lawful", value.getString("need_check_lawful"))
            }
            putString("fromWhere", InMeetingActivity.Companion.FromWhere.EXTERNAL_LINK.type)
        }, flag = if (value.getString("scheme_url") == "wemeet://auth/sso") AppRouterMapping.getRouterTarget("wemeet://auth/sso")?.let { routerTarget ->
            if (ActivityStackManager.findActivity((routerTarget as RouterActivityTarget).activity) !=
                null) Intent.FLAG_ACTIVITY_CLEAR_TOP else 0
        } ?: 0 else 0)
    }

    /**
     * Mirrors navigate for URLs with no router target, but passes a Variant.Map, omits
     * need_check_lawful and sets no intent flag.
     */
    private fun launchExternalLink(map: Variant.Map) {
        LoggerHolder.log(LogTag.DEFAULT, null)
        val context: Context = AppGlobals.getCurrentActivity() ?: mApplication
        if (map.has("scheme_url") && "wemeet://page/external_link" == map.getString("scheme_url")) {
            context.navigate(map.getString("scheme_url"), map)
            return
        }
        val data = Variant.CREATOR.ofMap()
        data["meetingItem"] = map.variant
        if (map.has("sso_auth_code")) {
            data["sso_auth_code"] = map.getString("sso_auth_code")
        }
        data["fromWhere"] = InMeetingActivity.Companion.FromWhere.EXTERNAL_LINK.type
        context.navigate(map.getString("scheme_url"), data)
    }

    private fun isRouterTarget(url: String): Boolean {
        val urlStringBuilder = StringBuilder()
        val uri = Uri.parse(url)
        urlStringBuilder.append(uri.scheme ?: "")
        urlStringBuilder.append("://")
        urlStringBuilder.append(uri.host ?: "")
        urlStringBuilder.append(uri.path ?: "")
        val urlString = urlStringBuilder.toString()
        return AppModuleConfig.routerMapping.getRouterTarget(urlString) != null
    }
}
