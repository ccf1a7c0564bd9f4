/*
 * Acts as the public entry point of the SDK: a singleton that runs per-process setup from
 * Application.onCreate and forwards every CommonService call to a proxy looked up in
 * ServiceRegistry. initOnApplicationCreate sets globals, locale, notification icons and the
 * default EventBus, then stops early while a required privacy grant is missing;
 * notifyPrivacyGranted later records the grant and starts preloading. Otherwise it branches on the
 * kind of process: the ":wemeet" process starts its launcher and internal services, a sub process
 * launches the VM, and the host main process either preloads from a reset state or reattaches to a
 * still-running ":wemeet" process using saved init params. The service getters throw
 * IllegalStateException when the registry does not return the expected interface.
 */
package com.tencent.wemeet.tmsdk

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import com.tencent.wemeet.app.entry.AppEntry
import com.tencent.wemeet.app.startup.StartupManager
import com.tencent.wemeet.core.init.CoreInitializer
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.tmsdk.invitation.NotificationIconConfigurer
import com.tencent.wemeet.sdk.AppInitializer
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.app.AppLifecycleHolder
import com.tencent.wemeet.sdk.app.ApplicationActivityManager2.ProcessLauncher
import com.tencent.wemeet.sdk.app.ProcessActivityManager
import com.tencent.wemeet.sdk.base.AppContextHolder
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.channel.AppChannelInfo
import com.tencent.wemeet.sdk.crash.CrashReporter
import com.tencent.wemeet.sdk.launch.VmLauncher
import com.tencent.wemeet.sdk.meeting.inmeeting.ChooseCountryActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingForegroundService
import com.tencent.wemeet.sdk.meeting.inmeeting.PSTNSearchContactsActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.ReportViolationActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview.ImagePreviewActivity
import com.tencent.wemeet.sdk.meeting.premeeting.home.HomeActivity
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.InviteUserActivity
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.MeetingSubjectDetailActivity
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.api.AccountService
import com.tencent.wemeet.tmsdk.api.CommonService
import com.tencent.wemeet.tmsdk.api.InMeetingService
import com.tencent.wemeet.tmsdk.api.PreMeetingService
import com.tencent.wemeet.tmsdk.callback.SDKCallback
import com.tencent.wemeet.tmsdk.data.InitParams
import com.tencent.wemeet.tmsdk.data.NotificationConfig
import com.tencent.wemeet.tmsdk.impl.ApplicationLifeCycleManager
import com.tencent.wemeet.tmsdk.impl.ServiceRegistry
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcStateHolder
import com.tencent.wemeet.tmsdk.util.PrivacyAgreement
import com.tencent.wemeet.tmsdk.util.TMState
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import org.greenrobot.eventbus.EventBus

object TMSDK : CommonService {

    @JvmStatic
    @JvmOverloads
    fun initOnApplicationCreate(application: Application, isPrivacyNeedGrant: Boolean = false) {
        AppGlobals.init(application)
        LocaleManager.initLocale(application)
        NotificationIconConfigurer.configure(R.mipmap.wm_notification_small_icon, R.mipmap.ic_logo, true)
        AppGlobals.setEnabledChecker { false }
        // installDefaultEventBus throws if a default EventBus already exists; that case is only
        // logged and the existing bus stays in use, so the throwSubscriberException setting
        // applies only when this call installs the bus.
        try {
            EventBus.builder().throwSubscriberException(true).installDefaultEventBus()
        } catch (e: RuntimeException) {
            LogUtils.warn { "Default instance already exists.It may be only set once before it's used the first time to ensure consistent behavior." }
        }
        // The flag is stored before the check below, so PrivacyAgreement holds the requirement
        // even when this call returns early.
        PrivacyAgreement.setPrivacyNeedGrant(isPrivacyNeedGrant)
        if (isPrivacyNeedGrant && !PrivacyAgreement.isPrivacyGranted()) {
            ApplicationLifeCycleManager.getInstance()?.attachMainApplication(application)
            return
        }
        LogUtils.info { "process init: name=" + ProcessHelper.getProcessName(application) + ", pid=" + android.os.Process.myPid() }
        // This check stands apart from the if/else chain below, so a process can get this core
        // setup and also enter one of those branches.
        if (ProcessHelper.isSdkProcess(application)) {
            AppContextHolder.init(application)
            initModuleBase()
            CoreInitializer.init(application)
            ProcessActivityManager.init()
            StartupManager.init()
        }
        // The branches are tested in order and only the first match runs; a process matching none
        // of them gets no further setup here.
        if (ProcessHelper.isWeMeetProcess(application)) {
            ProcessLauncher.start()
            AppLifecycleHolder.init(application)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "app channel = " + AppChannelInfo.channel, null, "unknown_file", "unknown_method", 0)
            ApplicationLifeCycleManager.getInstance()?.initInternalService(application)
        } else if (ProcessHelper.isSubProcess(application)) {
            VmLauncher.launch()
        } else if (ProcessHelper.isHostMainProcess(application)) {
            ApplicationLifeCycleManager.getInstance()?.attachMainApplication(application)
            // The reset and preload run only when no ":wemeet" process from an earlier bind is
            // alive; the guard skips preloading when an initialization is finished or in progress.
            if (!isWeMeetProcessExisted(application)) {
                resetSdkState()
                if (!getCommonService().isInitialized() && !getCommonService().isInitializing()) {
                    preLoadTMSDK()
                }
            } else {
                recoverFromUnBind()
            }
        }
    }

    /**
     * Returns true only when TMSDKStateCache records an earlier bind and a running process is
     * named exactly the package name plus ":wemeet"; for package "a.b" that is "a.b:wemeet". Any
     * Throwable raised during the lookup is logged and counts as not running.
     */
    private fun isWeMeetProcessExisted(application: Application): Boolean {
        if (!TMSDKStateCache.wasBound(application)) {
            return false
        }
        return try {
            val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses: List<ActivityManager.RunningAppProcessInfo> = activityManager.runningAppProcesses
            for (info in runningProcesses) {
                if (info.processName == application.packageName + ":wemeet") {
                    return true
                }
            }
            false
        } catch (e: Throwable) {
            Log.e("TMSDK", Log.getStackTraceString(e))
            false
        }
    }

    /**
     * After the grant is marked, preloading starts only if the SDK is neither initialized nor
     * initializing. This is the same guard used on the host main process path.
     */
    @JvmStatic
    fun notifyPrivacyGranted(context: Context) {
        PrivacyAgreement.markPrivacyGranted()
        if (!getCommonService().isInitialized() && !getCommonService().isInitializing()) {
            preLoadTMSDK()
        }
    }

    /**
     * Called only for the SDK process, before CoreInitializer.init. It fills AppConfig with
     * resources, controllers, intent builders and callbacks; each builder lambda creates a new
     * Intent for the context it receives whenever it is invoked.
     */
    private fun initModuleBase() {
        with(AppConfig) {
            appLogoRes = R.mipmap.ic_logo
            appNameRes = R.string.wm_wemeet_app_name
            // A lambda, so AppInitializer.applicationVm is read each time it is called, not
            // captured here.
            appVm = { AppInitializer.applicationVm }
            inMeetingForegroundServiceCtrl = InMeetingForegroundService
            inviteUserController = InviteUserActivity
            inMeetingActivityClass = InMeetingActivity::class.java
            meetingIntentBuilder = { context -> Intent(context, HomeActivity::class.java) }
            imagePreviewIntentBuilder = { context -> Intent(context, ImagePreviewActivity::class.java) }
            pstnSearchContactsIntentBuilder = { context -> Intent(context, PSTNSearchContactsActivity::class.java) }
            chooseCountryIntentBuilder = { context -> Intent(context, ChooseCountryActivity::class.java) }
            reportViolationIntentBuilder = { context -> Intent(context, ReportViolationActivity::class.java) }
            meetingSubjectDetailIntentBuilder = { context -> Intent(context, MeetingSubjectDetailActivity::class.java) }
            openAppAction = { context -> AppEntry.launch(context) }
            appendCrashReportData = { app, key, value -> CrashReporter.setCustomKey(app, key, value) }
        }
    }

    // CommonService 接口方法
    override fun initialize(initParam: InitParams, callback: SDKCallback) {
        // Every CommonService override delegates like this one, looking the proxy up again on each
        // call, so each of them throws IllegalStateException when the registry has no
        // CommonService.
        getCommonService().initialize(initParam, callback)
    }

    override fun uninitialize(param: String) {
        getCommonService().uninitialize(param)
    }

    override fun setMeetingNotificationConfig(notificationConfig: NotificationConfig) {
        getCommonService().setMeetingNotificationConfig(notificationConfig)
    }

    override fun getSDKVersion(): String {
        return getCommonService().getSDKVersion()
    }

    override fun isInitialized(): Boolean {
        return getCommonService().isInitialized()
    }

    override fun isInitializing(): Boolean {
        return getCommonService().isInitializing()
    }

    override fun refreshSDKToken(newSdkToken: String): Int {
        return getCommonService().refreshSDKToken(newSdkToken)
    }

    override fun getCurrentSDKToken(): String {
        return getCommonService().getCurrentSDKToken()
    }

    override fun showLogs() {
        getCommonService().showLogs()
    }

    /**
     * Also called internally from initOnApplicationCreate and notifyPrivacyGranted, always behind
     * the initialized or initializing guard there.
     */
    override fun preLoadTMSDK() {
        getCommonService().preLoadTMSDK()
    }

    override fun parseMeetingInfoUrl(schemaUrl: String) {
        getCommonService().parseMeetingInfoUrl(schemaUrl)
    }

    override fun handleSchema(schemaUrl: String) {
        getCommonService().handleSchema(schemaUrl)
    }

    override fun setProxyInfo(proxyInfo: String) {
        getCommonService().setProxyInfo(proxyInfo)
    }

    override fun collectLogFiles(startTime: Long, endTime: Long): List<String> {
        return getCommonService().collectLogFiles(startTime, endTime)
    }

    override fun addUsersWithParam(jsonParam: String) {
        getCommonService().addUsersWithParam(jsonParam)
    }

    override fun getProxyInfo(): String {
        return getCommonService().getProxyInfo()
    }

    // Service Access Methods
    @JvmStatic
    fun getAccountService(): AccountService {
        // The as? cast yields null both for a missing proxy and for a proxy of another type; the
        // Elvis operator turns either case into IllegalStateException.
        return ServiceRegistry.getProxyService(Const.ServiceType.TYPE_ACCOUNT) as? AccountService
            ?: throw IllegalStateException("Get AccountService Error!")
    }

    @JvmStatic
    fun getPreMeetingService(): PreMeetingService {
        return ServiceRegistry.getProxyService(Const.ServiceType.TYPE_PRE_MEETING) as? PreMeetingService
            ?: throw IllegalStateException("Get PreMeetingService Error!")
    }

    @JvmStatic
    fun getInMeetingService(): InMeetingService {
        return ServiceRegistry.getProxyService(Const.ServiceType.TYPE_IN_MEETING) as? InMeetingService
            ?: throw IllegalStateException("Get InMeetingService Error!")
    }

    /**
     * Internal, and the single path through which both the delegating overrides and the startup
     * logic reach the common proxy.
     */
    @JvmStatic
    internal fun getCommonService(): CommonService {
        return ServiceRegistry.getProxyService(Const.ServiceType.TYPE_COMMON) as? CommonService
            ?: throw IllegalStateException("Get CommonService Error!")
    }

    // Re-attach to a :wemeet process that is still running, using the saved init params
    private fun recoverFromUnBind() {
        // With no saved params nothing happens: no preload and no proxy lookups.
        val params = TMSDKStateCache.getSavedInitParams()
        if (params != null) {
            // The saved params are stored in IpcStateHolder before preLoadTMSDK is called.
            IpcStateHolder.initParams = params
            getCommonService().preLoadTMSDK()
            // These results are discarded; the three typed getters still throw
            // IllegalStateException if the registry returns a proxy of the wrong type, so a failed
            // lookup surfaces during startup.
            ServiceRegistry.getProxyService(Const.ServiceType.TYPE_INTERNAL)
            getAccountService()
            getInMeetingService()
            getPreMeetingService()
        }
    }

    /**
     * Runs only on the host main process, when no ":wemeet" process from an earlier bind is alive.
     */
    private fun resetSdkState() {
        TMState.reset()
    }
}
