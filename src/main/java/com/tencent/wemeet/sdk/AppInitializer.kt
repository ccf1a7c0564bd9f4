/*
 * Holds app-wide startup state for the process and links platform events to an application view
 * model. initialize registers this object with EventBus, creates applicationVm with buildAlert and
 * onStateChanged as its callbacks, and sends the startup parameters as action 1. The view model
 * then pushes values back through the @VMProperty methods, most of which turn a value into a
 * platform call or a reply sent through applicationVm.handle. mInitialized becomes true only in
 * onStartupFinish, which also runs the callbacks queued by runWhenInitialized and starts the lazy
 * root check. Push handling depends on disablePush, which starts true and follows the realtime
 * config.
 */
package com.tencent.wemeet.sdk

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.system.ErrnoException
import com.tencent.smtt.sdk.ValueCallback

import androidx.core.app.NotificationManagerCompat

import com.tencent.wemeet.app.qapm.QapmConfig
import com.tencent.wemeet.app.tinker.TinkerManager
import com.tencent.wemeet.app.trace.TraceReporter
import com.tencent.wemeet.app.warmup.WarmUpHolder
import com.tencent.wemeet.components.webview.WebViewCookieManager
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.StartupTimeStatisticUtil
import com.tencent.wemeet.sdk.app.ActivityPausedEvent
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.app.TinkerStatus
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.base.ActivityStackManager
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.base.widget.dialog.WmNativeDialog
import com.tencent.wemeet.sdk.crash.CrashReporter
import com.tencent.wemeet.sdk.util2.Dispatcher
import com.tencent.wemeet.sdk.event.AppInfoEvent
import com.tencent.wemeet.sdk.event.MapUpdateEvent
import com.tencent.wemeet.sdk.event.ValueUpdateEvent
import com.tencent.wemeet.sdk.loginutlis.LoginHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingForegroundService
import com.tencent.wemeet.sdk.privacy.PrivacyDynamicResManager
import com.tencent.wemeet.sdk.push.NotificationCancelHandler
import com.tencent.wemeet.sdk.push.PushManager
import com.tencent.wemeet.sdk.push.SystemPushDialog
import com.tencent.wemeet.sdk.security.EnvironmentChecker
import com.tencent.wemeet.sdk.startup.RealtimeConfigHandler
import com.tencent.wemeet.sdk.traffic.TrafficReporter2
import com.tencent.wemeet.sdk.turing.WmTuringServiceWrapper
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.AllowedActivityChecker
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.LogcatController
import com.tencent.wemeet.sdk.util.ShareActionUtil
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.PlatformExt

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.TimeZone

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object AppInitializer {
    /**
     * Lazy deferred, so nothing runs until startRootCheck starts it. If checkRootAndEmulator
     * returns normally, PlatformExt receives true; if it throws any Exception, PlatformExt
     * receives false. Calling start() on a deferred that is already running or finished does
     * nothing, so the block runs at most once per process.
     */
    private val rootCheckDeferred =
        GlobalScope.async(start = CoroutineStart.LAZY) {
            try {
                LogHelper.logDebug("do rootCheckDeferred")
                checkRootAndEmulator()
                PlatformExt.onRootCheckResult(true)
            } catch (e: Exception) {
                LogHelper.logError(e, "rootCheckDeferred exception")
                PlatformExt.onRootCheckResult(false)
            }
            Unit
        }

    /**
     * Also lazy and run at most once. It sends the current rootCheckPassed value, read when the
     * block runs, and sends that same value again from the catch branch if the first send throws.
     */
    private val sendRootCheckMsgDeferred =
        GlobalScope.async(start = CoroutineStart.LAZY) {
            try {
                LogHelper.logDebug("do sendRootCheckMsgDeferred")
                PlatformExt.onRootCheckResult(rootCheckPassed)
            } catch (e: Exception) {
                LogHelper.logError(e, "sendRootCheckMsgDeferred exception")
                PlatformExt.onRootCheckResult(rootCheckPassed)
            }
            Unit
        }

    var initFlag: Boolean = false

    /**
     * Must be set before initialize runs, because buildInitParams reads it during sendAppInfo.
     */
    lateinit var initParams: EnvConfig

    /**
     * Reads mInitialized, which only onStartupFinish sets, so this stays false for the whole time
     * between initialize and the view model's startup-finish property.
     */
    val isInitialized: Boolean get() = mInitialized

    /**
     * Assigned in initialize. Any handle call made before initialize, for example from resume,
     * would hit an uninitialized lateinit property.
     */
    lateinit var applicationVm: StatefulViewModel

    /**
     * Only setRootCheckPassed writes this flag. When it is true, onRootCheck and
     * onApplicationPaused skip their root-check steps.
     */
    private var rootCheckPassed = false

    fun setRootCheckPassed(passed: Boolean) {
        rootCheckPassed = passed
    }

    private var mInitialized = false

    /**
     * Starts true, so push stays unregistered until onRealtimeConfigChanged receives
     * enable_push_sdk = true.
     */
    private var disablePush = true

    /**
     * Supplied to the view model as its alert factory. It picks the host activity in order:
     * AppGlobals.currentActivity, then the top of the activity stack, then a BaseActivity found
     * with findTopActivity(true). It returns null only when that last lookup also finds nothing.
     */
    private fun buildAlert(
        listener: StatefulViewModel.UIActionListener,
        map: Variant.Map
    ): StatefulViewModel.IAlertDialog? {
        val activity: Activity? = AppGlobals.currentActivity ?: ActivityStackManager.findTopActivity()
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "buildAlert -> ${AppGlobals.currentActivity} , $activity",
            null, "unknown_file", "unknown_method", 0
        )
        // With no plain activity available, the dialog is built by the BaseActivity itself rather
        // than by WmNativeDialog.
        if (activity == null) {
            val baseActivity = ActivityStackManager.findTopActivity(true) as? BaseActivity
            if (baseActivity == null) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "no activity alive", null, "unknown_file", "unknown_method", 0)
                return null
            }
            return baseActivity.createAlertDialog(listener, map)
        }
        return WmNativeDialog(activity).makeNativeDialog(map, activity, listener)
    }

    // Copies the bundled resource package and the string/color assets into the given directory.
    fun copyAssetResources(context: Context, path: String) {
        val stringsDir = File(path, "strings")
        val colorsDir = File(path, "colors")
        if (!stringsDir.exists()) {
            stringsDir.mkdirs()
        }
        if (!colorsDir.exists()) {
            colorsDir.mkdirs()
        }
        val assets = context.assets
        // Only the parent directory is created at this point; the file appears when
        // FileOutputStream opens it, and an existing copy is truncated and overwritten.
        val resFile = getOrCreateFile(path, "wemeet.res")
        // Failures while copying wemeet.res are logged and swallowed, so the strings and colors
        // copies below still run. Errors in those two loops are not caught and propagate to the
        // caller.
        try {
            val output = FileOutputStream(resFile)
            FileUtil.copyStream(assets.open("wemeet.res"), output)
        } catch (e: FileNotFoundException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "wemeet.res not found. $e", e, "unknown_file", "unknown_method", 0)
        } catch (e: ErrnoException) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "IoBridge.open wemeet.res failed. $e", e,
                "unknown_file", "unknown_method", 0
            )
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.toString(), null, "unknown_file", "unknown_method", 0)
        }
        // assets.list returns null or empty when the asset folder has nothing to list, and then no
        // files are copied.
        assets.list("strings")?.forEach { name ->
            val file = File(stringsDir, name)
            FileUtil.copyStream(
                BufferedInputStream(context.assets.open("strings/$name")),
                BufferedOutputStream(FileOutputStream(file))
            )
        }
        assets.list("colors")?.forEach { name ->
            val file = File(colorsDir, name)
            FileUtil.copyStream(
                BufferedInputStream(context.assets.open("colors/$name")),
                BufferedOutputStream(FileOutputStream(file))
            )
        }
    }

    fun pause() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Application paused", null, "unknown_file", "unknown_method", 0)
        PlatformExt.onAppPause()
    }

    /**
     * Unlike start and stop, this does not check isInitialized, so it relies on initialize having
     * already assigned applicationVm.
     */
    fun resume() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Application resumed ${AppCommonLoadedWatcher.appCommonLoaded}",
            null, "unknown_file", "unknown_method", 0
        )

        PlatformExt.requestNetworkState()
        PlatformExt.onAppResume()
        // Re-applied on every resume; it does nothing while disablePush is true.
        registerPushHandler()

        applicationVm.handle(32)
    }

    /**
     * Returns early until onStartupFinish has run. After that it always sends action 37, sends 41
     * only when AllowedActivityChecker accepts the current activity, and sends 49 carrying whether
     * notifications are currently enabled for the app.
     */
    fun start() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Application start", null, "unknown_file", "unknown_method", 0)
        if (!isInitialized) {
            return
        }
        applicationVm.handle(37)
        if (AllowedActivityChecker.isCurrentActivityAllowed()) {
            applicationVm.handle(41)
        }
        applicationVm.handle(
            49, Variant.ofMap(
                "enable" to NotificationManagerCompat.from(
                    AppGlobals.application
                ).areNotificationsEnabled()
            )
        )
    }

    /**
     * Like start, this is ignored before startup finishes, so no action 38 goes out during
     * startup.
     */
    fun stop() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Application stop", null, "unknown_file", "unknown_method", 0)
        if (!isInitialized) {
            return
        }

        applicationVm.handle(38)
    }

    /**
     * Sticky and delivered on the main thread, so an AppInfoEvent posted before initialize
     * registers this object is still delivered once registration happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAuthorizedEvent(event: AppInfoEvent) {
        // Joins the two ids with an underscore; for example, app id 1 and uid 2 give "1_2", which
        // is stored under user_id.
        val userId = "${event.getAppId()}_${event.getAppUid()}"
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "userId = $userId", null, "unknown_file", "unknown_method", 0)
        var application = AppGlobals.application
        application.openAppSettings()
            .edit()
            .putString("user_id", userId)
            .apply()


        CrashReporter.init(application, event.getAppId(), event.getAppUid())
        WarmUpHolder.warmUp()
        TraceReporter.finishTrace()
    }

    /**
     * Called for every ActivityPausedEvent once the object is registered on EventBus.
     */
    @Subscribe
    fun onApplicationPaused(event: ActivityPausedEvent) {
        // Checking isActive stops a second start while the send is still running. A later pause
        // after it has finished calls start() on a completed deferred, which does nothing.
        if (!rootCheckPassed && !sendRootCheckMsgDeferred.isActive) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "receive onApplicationPaused, activity: ${event.activity} onPaused",
                null, "unknown_file", "unknown_method", 0
            )
            sendRootCheckMsgDeferred.start()
        }
    }

    /**
     * Called from onRootCheck and onStartupFinish; because the deferred is lazy and can only start
     * once, repeated calls have no further effect.
     */
    fun startRootCheck() {
        if (!rootCheckDeferred.isActive) {
            rootCheckDeferred.start()
        }
    }

    private fun buildInitParams(): Variant.Map {
        // Starts from a copy of extraParams and then writes the fixed keys. Any extra entry with
        // the same name, for example sdk_id, is replaced by the initParams value.
        val params: MutableMap<String, Any?> = HashMap(extraParams)
        params["app_channel"] = initParams.appChannel
        params["sdk_id"] = initParams.sdkId
        params["sdk_secret"] = initParams.sdkSecret
        params["sdk_token"] = initParams.sdkToken
        params["env_id"] = initParams.envId
        params["env_name"] = initParams.envName
        params["env_domain"] = initParams.envDomain
        params["env_debug_mode"] = initParams.envDebugMode
        return Variant.ofMap(params)
    }

    /**
     * initializing returns true only after onStartupFinish has set mInitialized. Before that,
     * every call runs the two setup blocks and the rest of this method again.
     */
    fun initialize() {
        if (initializing(
                { AppCommonLoadedWatcher.register() },
                { ShutdownHookInstaller.init() }
            )) {
            return
        }

        // The isRegistered check keeps a repeated initialize from registering this object twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        PlatformExt.setNativeAssetManager(AppGlobals.application.assets)

        // The view model must exist before sendAppInfo, because that method sends action 1 through
        // applicationVm.
        applicationVm = StatefulViewModel.createApplicationViewModel(
            this,
            { map, listener -> buildAlert(listener, map) },
            { _, _ -> null },
            { newValue -> onStateChanged(newValue) }
        )
        sendAppInfo()
        initPlatformModules()
    }

    /**
     * Returns true without running the blocks once mInitialized is set; otherwise it runs each
     * block in argument order and returns false.
     */
    private fun initializing(vararg block: () -> Unit): Boolean {
        if (mInitialized) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "already initialized", null, "unknown_file", "unknown_method", 0)
            return true
        }
        block.forEach {
            it()
        }
        return false
    }

    /**
     * Reacts to only two state values: 6 installs the package at data.path, and 1 registers
     * PrivacyDynamicResManager. All other states are ignored.
     */
    private fun onStateChanged(newValue: Variant.Map) {
        val type = newValue.getInt("state")
        if (type == 6) {
            val path: String =
                newValue.get("data").asMap().getString("path")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "package_ready = $path", null, "unknown_file", "unknown_method", 0)
            // For example, state 6 with data {"path": ""} is logged, but no install is started.
            if (path.isNotEmpty()) {
                AppConfig.installApk(path)
            }
        }
        if (type == 1) {
            PrivacyDynamicResManager.register()
        }
    }


    @VMProperty(name = 1879048196)
    fun onParesScheme(newValue: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "receive app vm parse scheme: $newValue",
            null, "unknown_file", "unknown_method", 0
        )
        // The event is posted sticky, so a subscriber that registers later still receives the most
        // recent event of each type. One exact scheme_url is posted as a ValueUpdateEvent, and
        // every other value as a MapUpdateEvent.
        val copy = newValue.copy()
        if(copy.getString("scheme_url") == "wemeet2://page/invite/wechat") {
            EventBus.getDefault().postSticky(ValueUpdateEvent(copy))
        }else{
            EventBus.getDefault().postSticky(MapUpdateEvent(copy))
        }
    }

    @VMProperty(name = 1879048197)
    fun onAuthFinish(newValue: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "auth finish: $newValue, mDisablePush: $disablePush",
            null, "unknown_file", "unknown_method", 0
        )
        val uid = newValue.get("unique_id").asString()
        // Because disablePush starts true, an auth finish that arrives before any realtime config
        // unregisters push instead of registering it.
        if (!disablePush) {
            PushManager.getInstance().register(AppGlobals.application, uid)
        } else {
            PushManager.getInstance().unregister(AppGlobals.application)
        }

        QapmConfig.setUserId(uid)

        // 设置图灵盾票据 userId
        WmTuringServiceWrapper.setUid(uid)
    }

    @VMProperty(name = 1879048202)
    fun onRootCheck(newValue: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "root check root_emulator_check_switch: $newValue",
            null, "unknown_file", "unknown_method", 0
        )
        val key = "root_emulator_check_switch"
        // Root check starts only when it has not already passed and the switch value is true.
        if (!rootCheckPassed && newValue.get(key).asBoolean()) {
            startRootCheck()
        }
    }

    @VMProperty(name = 1879048222)
    fun onAppCheck(newValue: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "kAppCheck app_list_package: $newValue",
            null, "unknown_file", "unknown_method", 0
        )
        val riskApps = ArrayList<String>()
        val antiFraudApps = ArrayList<String>()
        // A missing key leaves its list empty. Every element is read with asString.
        if (newValue.has("risk_app_list_package")) {
            newValue.get("risk_app_list_package").asList().forEach {
                riskApps.add(it.asString())
            }
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "kAppCheck risk_app_list_package: ${riskApps.size}",
            null, "unknown_file", "unknown_method", 0
        )
        if (newValue.has("anti_fraud_app_list_package")) {
            newValue.get("anti_fraud_app_list_package").asList().forEach {
                antiFraudApps.add(it.asString())
            }
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "kAppCheck anti_fraud_app_list_package: ${antiFraudApps.size}",
            null, "unknown_file", "unknown_method", 0
        )
        // Turning the lists into sets removes duplicate package names before the check. The check
        // runs in a new MainScope coroutine, so this method returns before the check completes.
        MainScope().launch {
            EnvironmentChecker.checkApp(riskApps.toSet(), antiFraudApps.toSet(), true)
        }
    }

    /**
     * Updated by onRemotePushPermissionChanged.
     */
    var remotePushPermission = true

    @VMProperty(name = 1879048204)
    fun onRemotePushPermissionChanged(newValue: Boolean) {
        remotePushPermission = newValue
    }

    /**
     * Copies the flag straight into TrafficReporter2; this object keeps no copy of its own.
     */
    @VMProperty(name = 1879048206)
    fun onEnableReportMeetingTraffic(newValue: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "traffic report , kEnableReportMeetingTraffic=$newValue",
            null, "unknown_file", "unknown_method", 0
        )
        TrafficReporter2.reportEnabled = newValue
    }

    /**
     * Replies go out as action 30 with a code: 0 together with auth_code on success, 1 on failure
     * or when no BaseActivity is on top, 2 on cancel, and 3 for the case described in
     * sendWechatLoginFailed.
     */
    @VMProperty(name = 1879048207)
    fun onWechatLogin() {
        val activity: Activity? =
            ActivityStackManager.findTopActivity()
        if (activity is BaseActivity) {
            LoginHelper.forActivity(activity, applicationVm)
                .onProgress { sendWechatLoginFailed(it) }
                .onCancel { sendWechatLoginCancelled() }
                .wechatResults()
                .onResult { sendWechatAuthCode(it.authCode) }
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "topActivity is $activity", null, "unknown_file", "unknown_method", 0)
            val code: Variant.Map = Variant.ofMap("code" to 1)
            applicationVm.handle(30, code)
        }
    }

    /**
     * Receives the value passed to the onProgress callback and maps it to a reply code.
     */
    private fun sendWechatLoginFailed(errorCode: Int) {
        LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "login wechat failed: $errorCode",
            null, "unknown_file", "unknown_method", 0
        )
        var code = 1
        // For example, errorCode equal to AuthConstants.requestCodeDone sends {"code": 3}; any
        // other errorCode sends {"code": 1}.
        code =
            if (errorCode == AuthConstants.requestCodeDone) 3 else code
        val data: Variant.Map =
            Variant.ofMap("code" to code)
        applicationVm.handle(
            30,
            data,
        )
    }

    private fun sendWechatLoginCancelled() {
        val data = Variant.ofMap("code" to 2)
        applicationVm.handle(
            30,
            data,
        )
    }

    private fun sendWechatAuthCode(code: String) {
        val data = Variant.ofMap("code" to 0, "auth_code" to code)
        applicationVm.handle(
            30,
            data,
        )
    }

    /**
     * Replies go out as action 31: 0 after the launch intent is started, 1 when the top activity
     * is not a BaseActivity, and 2 when PushMsgManager.isWxAppInstalled returns false.
     */
    @VMProperty(name = 1879048208)
    fun onOpenWechat() {
        val activity: Activity? =
            ActivityStackManager.findTopActivity()
        if (PushMsgManager.isWxAppInstalled()) {
            if (activity is BaseActivity) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "do open wechat", null, "unknown_file", "unknown_method", 0)
                val intent = Intent()
                val cmp = ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI"
                )
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                // Starts the named launcher component in its own task rather than stacking it in
                // this app's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = cmp
                activity.startActivity(intent)
                val code: Variant.Map = Variant.ofMap("code" to 0)
                applicationVm.handle(31, code)
            } else {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "topActivity is $activity",
                    null, "unknown_file", "unknown_method", 0
                )
                val code: Variant.Map = Variant.ofMap("code" to 1)
                applicationVm.handle(31, code)
            }
        } else {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "wechat is not installed", null, "unknown_file", "unknown_method", 0)
            val code: Variant.Map = Variant.ofMap("code" to 2)
            applicationVm.handle(31, code)
        }
    }


    /**
     * Reports a synthetic RuntimeException to CrashReporter. Each field becomes "" when its key is
     * missing or holds the wrong Variant type.
     */
    @VMProperty(name = 1879048278)
    fun onUploadCustomError(newValue: Variant.Map) {
        val errorNameKey = "error_name"
        val errorMsgKey = "extra_msg"
        val errorDataKey = "extra_data"

        val errorName = if (newValue.has(errorNameKey) &&
            newValue.get(errorNameKey).type() == Variant.TYPE_STRING
        ) {
            newValue.getString(errorNameKey)
        } else {
            ""
        }
        val errorMsg =
            if (newValue.has(errorMsgKey) &&
                newValue.get(errorMsgKey).type() == Variant.TYPE_STRING
            ) {
                newValue.getString(errorMsgKey)
            } else {
                ""
            }
        // Keeps only entries whose value is a string and writes them as key=value; in iterator
        // order. For example, {"a": "1", "b": 2, "c": "x"} gives "a=1;c=x;".
        val errorData =
            if (newValue.has(errorDataKey) &&
                newValue.get(errorDataKey).type() == Variant.TYPE_MAP
            ) {
                val data = StringBuilder()
                newValue.getMap(errorDataKey)?.iterator()?.forEach {
                    if (it.value.type() == Variant.TYPE_STRING) {
                        data.append(it.key)
                        data.append('=')
                        data.append(it.value.asString())
                        data.append(';')
                    }
                }
                data.toString()
            } else {
                ""
            }

        LogHelper.logDebug("ApplicationVm_kUploadCustomError: $errorName")
        CrashReporter.reportException(
            Thread.currentThread(), RuntimeException(errorName),
            errorMsg, errorData.toByteArray(), true
        )
    }

    /**
     * A positive count sends action 32. A count of zero or below clears the launcher badge
     * instead.
     */
    @VMProperty(name = 1879048209)
    fun onLaunchIconRedDotCountChanged(newValue: Variant.Map) {
        val count: Int = newValue.getInt("count")
        if (count > 0) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ApplicationVm_kLaunchIconRedDotCount",
                null, "unknown_file", "unknown_method", 0
            )
            applicationVm.handle(32)
        } else {
            PushManager.getInstance()
                .clearBadge(AppGlobals.application)
        }
    }

    @VMProperty(name = 1879048257)
    fun onEnableReleaseLogcat(enableLogcat: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "appinitializer: enableLogcat = $enableLogcat",
            null, "unknown_file", "unknown_method", 0
        )
        enableLogcat.also {
            // isPublicRelease is checked first, so that build starts logcat whatever enableLogcat
            // says. Only isPublishRelease follows the flag, and on any other build this method
            // does nothing.
            if (BuildChannelChecks.isPublicRelease()) {
                LogcatController.start()
            } else if (BuildChannelChecks.isPublishRelease()) {
                if (it) {
                    LogcatController.start()
                } else {
                    LogcatController.stop()
                }
            }
        }
    }

    @VMProperty(name = 1879048214)
    fun onMainlandSwitchLocaleLanguage(newValue: Boolean) {
        LocaleManager.getDefaultLanguage()
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "enableMainlandSwitchLocaleLanguage:$newValue" +
                " >>${newValue} >> ${LocaleManager.isMainlandSwitchEnabled(AppGlobals.application)}",
            null, "unknown_file", "unknown_method", 0
        )
        // The same line is logged before and after the set call, so the log shows the stored value
        // both before and after the change.
        LocaleManager.setMainlandSwitchEnabled(AppGlobals.application, newValue)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "enableMainlandSwitchLocaleLanguage:$newValue" +
                " >>${newValue} >> ${LocaleManager.isMainlandSwitchEnabled(AppGlobals.application)}",
            null, "unknown_file", "unknown_method", 0
        )
    }

    /**
     * Does nothing for false. For true it cancels the notification, clears it, and then stops
     * InMeetingForegroundService.
     */
    @VMProperty(name = 1879048217)
    fun onCancelForegroundNotification(newValue: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "kDisposeInMeetingView $newValue", null, "unknown_file", "unknown_method", 0)
        if (newValue) {
            InMeetingForegroundService.cancelNotification()
            InMeetingForegroundService.clearNotification()
            InMeetingForegroundService.stop()
        }
    }

    /**
     * Filled by runWhenInitialized before startup finishes, then run and emptied once in
     * onStartupFinish.
     */
    private val pendingCallbacks = ArrayList<(() -> Unit)>()

    @VMProperty(name = 1879048220)
    fun onUpdateLocalTimezoneInfo() {
        updateTimezone()
    }

    /**
     * Marks the end of startup. After this, start and stop act on their events, initialize returns
     * early, and runWhenInitialized runs callbacks immediately.
     */
    @VMProperty(name = 1879048225)
    fun onStartupFinish() {
        updateTimezone()
        // mInitialized is set before the queue is drained, so a queued callback that calls
        // runWhenInitialized runs its own callback directly instead of appending to the list that
        // is being iterated.
        mInitialized = true
        startRootCheck()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[INITIALIZE] onStartupFinished", null, "unknown_file", "unknown_method", 0)
        for (callback in pendingCallbacks) {
            callback()
        }
        pendingCallbacks.clear()
    }

    @VMProperty(name = 1879048258)
    fun onHideTPNSNotification(newValue: Variant.Map) {
        val context = AppGlobals.application.applicationContext
        NotificationCancelHandler.handle(context, newValue)
    }

    @VMProperty(name = 1879048279)
    fun onTPNSDoNotify(newValue: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tpns info $newValue", null, "unknown_file", "unknown_method", 0)
        PushManager.getInstance().doNotify(
            newValue.getInt("notification_id")
        )
    }

    /**
     * Stores the inverse of enable_push_sdk; for example, enable_push_sdk = false gives
     * disablePush = true. Only when push is enabled is action 28 sent, before the config is passed
     * on to RealtimeConfigHandler.
     */
    @VMProperty(name = 1879048229)
    fun onRealtimeConfigChanged(newValue: Variant.Map) {
        disablePush = !newValue.getBoolean("enable_push_sdk")
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "realtime config change, mDisablePush = $disablePush",
            null, "unknown_file", "unknown_method", 0
        )
        if(!disablePush) {
            applicationVm.handle(28)
        }
        RealtimeConfigHandler.applyVariant(newValue)
    }

    @VMProperty(name = 1879048233)
    @Throws(PackageManager.NameNotFoundException::class)
    fun onApplySystemPushDialog(newValue: Int) {
        SystemPushDialog.handleEnablePush(newValue)
    }

    @VMProperty(name = 1879048201)
    fun onShowToast(newValue: Variant.Map) {
        val app = AppGlobals.application
        val objectContext = LogTag.DEFAULT
        // Both keys must be present; otherwise no toast is shown and no error is reported.
        if (!newValue.has("toast_content") || !newValue.has("toast_duration")) {
            return
        }
        val content = newValue.getString("toast_content")
        val duration = newValue.getInteger("toast_duration")
        WmToast.makeText(
            AppGlobals.application,
            text = content,
            duration = WmToast.durationOf(duration)
        ).show()
    }

    @VMProperty(name = 1879048262)
    fun onSupportPrivateWeworkChanged(newValue: Boolean) {
        ShareActionUtil.supportPrivateWework = newValue
    }

    /**
     * Overwrites the two shared AuthConstants fields with the latest values.
     */
    @VMProperty(name = 1879048210)
    fun onWeWorkAppIdScheme(newValue: Variant.Map) {
        AuthConstants.corpId = newValue.get("wework_appid").asString()
        AuthConstants.corpAuthScheme = newValue.get("wework_scheme").asString()
    }

    @VMProperty(name = 1879048247)
    fun onLastJoinedMeetingCode(newValue: String) {
        CrashReporter.setCustomKey(
            AppGlobals.application,
            "last_meeting_code", newValue
        )
    }

    @VMProperty(name = 1879048216)
    fun onClearCookie() {
        WebViewCookieManager.clearAllCookies(ValueCallback<Boolean> {
            onCookieCleared(it)
        })
    }

    /**
     * The callback value is nullable and is only logged.
     */
    private fun onCookieCleared(cleared: Boolean?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "clear main process cookie: $cleared", null, "unknown_file", "unknown_method", 0)
    }

    @VMProperty(name = 1879048264)
    fun onRefreshTuringShieldTicket(newValue: Variant.Map) {
        val isFirst: Boolean = newValue.getBoolean("is_first")
        reportTuringTickets(isFirst)
    }

    @VMProperty(name = 1879048263)
    fun onStartTuringShieldService() {
        initTuringShield()
    }

    @VMProperty(name = 1879048240)
    fun onQapmOptions(newValue: Variant.Map) {
        val launchSceneCode = "launch_scene_options"
        // The trace setting changes only when launch_scene_options is present.
        if (newValue.has(launchSceneCode)) {
            val launchSceneOptions = newValue.getInt(launchSceneCode)
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "launch scene option $launchSceneOptions",
                null, "unknown_file", "unknown_method", 0
            )
            StartupTimeStatisticUtil.setTraceEnabled(launchSceneOptions)
        }
    }

    /**
     * Writes four separate booleans, each with its own asynchronous apply, into the multi-process
     * settings: state, model_looper, model_drop_frame and model_memory_ceiling.
     */
    @VMProperty(name = 1879048205)
    fun onEnableQAPMSdk(newValue: Variant.Map) {
        val sp = AppGlobals.application.openMultiProcessSettings()
        sp.edit().putBoolean(QapmConfig.getQapmKey(), newValue.getBoolean("state")).apply()
        AppGlobals.application.openMultiProcessSettings().edit().let {
            it
                .putBoolean(QapmConfig.getLooperKey(), newValue.getBoolean("model_looper"))
                .apply()
        }
        AppGlobals.application.openMultiProcessSettings().edit().let {
            it
                .putBoolean(QapmConfig.getDropFrameKey(), newValue.getBoolean("model_drop_frame"))
                .apply()
        }
        AppGlobals.application.openMultiProcessSettings().edit().let {
            it
                .putBoolean(
                    QapmConfig.getMemoryCeilingKey(), newValue.getBoolean("model_memory_ceiling")
                )
                .apply()
        }
    }

    /**
     * Any Throwable, including a missing path or md5 key, is caught and printed, so a bad update
     * never reaches the view model.
     */
    @VMProperty(name = 1879048248)
    fun onTinkerUpdate(newValue: Variant.Map) {

        try {
            val path = newValue.get("path").asString()
            val md5 = newValue.get("md5").asString()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tinker path = $path md5 = $md5", null, "unknown_file", "unknown_method", 0)
            TinkerManager.onReceiveUpgradePatch(AppGlobals.application, path, md5)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same path and md5 handling as onTinkerUpdate, but passes the pair to
     * TinkerManager.cleanPatch with false as the last argument.
     */
    @VMProperty(name = 1879048249)
    fun onTinkerRollback(newValue: Variant.Map) {
        try {
            val path = newValue.get("path").asString()
            val md5 = newValue.get("md5").asString()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tinker path = $path, md5 = $md5", null, "unknown_file", "unknown_method", 0)
            TinkerManager.cleanPatch(AppGlobals.application, path, md5, false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the callback at once after onStartupFinish; before that, callbacks are queued in call
     * order and run there.
     */
    fun runWhenInitialized(callback: () -> Unit) {
        Looper.getMainLooper() == Looper.myLooper()
        if (mInitialized) {
            callback()
        } else {
            pendingCallbacks.add(callback)
        }
    }

    /**
     * Adds is_tinker_loaded and apk_arch to the startup parameters and sends them as action 1. It
     * also stores the Tinker check result in TinkerStatus.flag for other code to read.
     */
    private fun sendAppInfo() {
        val params = buildInitParams()
        TinkerStatus.flag = TinkerManager.checkInstallTinker(AppGlobals.application)
        val isTinkerLoaded = TinkerStatus.flag
        params.set("is_tinker_loaded", isTinkerLoaded)
        val arch = getApkArch()
        params.set("apk_arch", arch)
        applicationVm.handle(1, params)
    }

    /**
     * Expects SupportedAbis.ABIS to hold at least one entry. For example, ["arm64-v8a"] gives
     * "arm64", ["armeabi-v7a"] gives "armv7a", and any list of two or more gives "armuniversal".
     */
    private fun getApkArch(): String {
        var arch = "arm64"
        if (SupportedAbis.ABIS.size > 1) {
            arch = "armuniversal"
        } else {
            val abi = SupportedAbis.ABIS[0]
            // Any single ABI that does not start with arm64 also gives armv7a; for example,
            // ["x86_64"] gives "armv7a".
            if (!abi.startsWith("arm64")) {
                arch = "armv7a"
            }
        }
        return arch
    }

    /**
     * Sends action 43 with the standard-time short name formatted by wm_big_brackets, the zone id,
     * and the raw offset in minutes as a string.
     */
    private fun updateTimezone() {
        val timezone = TimeZone.getDefault()
        val displayName = timezone.getDisplayName(false, TimeZone.LONG)
        val gmtName = timezone.getDisplayName(false, TimeZone.SHORT)
        val displayString =
            AppGlobals.application.getString(R.string.wm_big_brackets, gmtName)
        val id = timezone.id
        // rawOffset is in milliseconds and does not include daylight saving. For example, 28800000
        // / 60000 = 480, and -12600000 / 60000 = -210.
        val offset = timezone.rawOffset / 60000
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "setTimezone $displayName | $displayString | $id | ${offset.toString()}",
            null, "unknown_file", "unknown_method", 0
        )
        applicationVm.handle(
                43,
                Variant.ofMap(
                    "time_zone" to displayString,
                    "time_zone_id" to id,
                    "time_zone_offset" to offset.toString()
                )
            )
    }

    /**
     * Installs NotificationCancelHandler as the push notification handler only while push is
     * enabled.
     */
    fun registerPushHandler() {
        if(!disablePush) {
            PushManager.getInstance()
                .setNotificationHandler(
                    AppGlobals.application,
                    NotificationCancelHandler
                )
        }
    }

    /**
     * Returns an existing file unchanged; otherwise it makes the parent directories and returns a
     * File for the path without creating it.
     */
    private fun getOrCreateFile(path: String, name: String): File {
        var file = File(path, name)
        if (file.exists()) {
            return file
        }
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        file = File(path, name)
        return file
    }

    fun initPlatformModules() {
        Dispatcher.release()
    }

    fun initTuringShield() {
    }

    /**
     * Runs the top-level reportTuringTickets in a new MainScope coroutine, so this method returns
     * before the report finishes.
     */
    private fun reportTuringTickets(isFirst: Boolean) {
        MainScope().launch {
            com.tencent.wemeet.sdk.reportTuringTickets(isFirst)
        }
    }

    /**
     * Entries are merged into extraParams, and buildInitParams reads them the next time
     * sendAppInfo runs; keys that buildInitParams sets itself are replaced there.
     */
    fun putExtraParams(params: Map<String, Any?>) {
        synchronized (extraParams) {
            extraParams.putAll(params)
        }
    }

    var extraParams = HashMap<String, Any?>()

}
