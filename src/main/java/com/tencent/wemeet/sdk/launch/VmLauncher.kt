/*
 * Starts app initialization once per process and sets up services. launch builds a dependency
 * graph of startup tasks into a Project and attaches LaunchTaskListener. It then schedules that
 * project on the shared TaskLauncher, schedules a second after-launch project with
 * scheduleDelayed, and starts the launcher. initServices is a separate entry point that resets
 * that launcher and then sets up OS feature checks, crash checking, the main service controller
 * and embedded web elements.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.components.webview.embedded.EmbeddedElementRegistry
import com.tencent.wemeet.components.webview.embedded.elements.WebTmLiveVideoElement
import com.tencent.wemeet.components.webview.embedded.elements.WebTmVideoElement
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.remote.MainServiceController
import com.tencent.wemeet.sdk.appcommon.tools.CrashGuard
import com.tencent.wemeet.sdk.module.ModuleManager
import com.tencent.wemeet.sdk.module.ModulePathProvider
import com.tencent.wemeet.sdk.modules.common.DynamicLoaderLogger
import com.tencent.wemeet.sdk.modules.common.InternalModuleManagerImpl
import com.tencent.wemeet.sdk.os.OsFeatureChecker
import com.tencent.wemeet.sdk.taskflow.Project
import com.tencent.wemeet.sdk.taskflow.TaskLauncher
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.components.webview.embedded.elements.WebTmAudioElement

object VmLauncher {
    /**
     * Set through LaunchTaskListener.recordLaunchTime with an elapsedRealtime value, and 0 until
     * then.
     */
    private var startTime: Long = 0
    private var launched = false

    /**
     * 记录启动时间
     */
    fun setStartTime(startTime: Long) {
        VmLauncher.startTime = startTime
    }

    fun isLaunched(): Boolean {
        return launched
    }

    /**
     * Synchronized so that two concurrent callers cannot both pass the launched check; the later
     * caller only logs an error.
     */
    @Synchronized
    fun launch() {
        if (launched) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "VmLaunch：App has Start Up!",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            return
        }
        // The flag is set before any task is built, so later calls are refused even if this one
        // throws partway.
        launched = true
        val qapmInitTask = QAPMInitTask()
        val createApplicationVmTask = CreateApplicationVmTask()
        val initLogTask = InitLogTask()
        val prepareLibraryTask = PrepareLibraryTask()
        val loadLibraryTask = LoadLibraryTask()
        val appChannelTask = WeMeetInitTask()
        val privacyDataInitTask = PrivacyDataInitTask()
        val imageEngineTask = ImageEngineTask()
        val lastTask = LastTask()
        val configTask = CopyStringResourceTask()
        val monitorTask = MonitorTask()
        val debugOnlyTask = CopyDebugWebViewTask()
        val initLocaleTask = InitLocaleTask()

        // Both module manager instances are set before the project is built and started, so they
        // are in place by the time any task runs.
        ModuleManager.setMainInstance(InternalModuleManagerImpl())
        ModuleManager.setSubInstance(DynamicLoaderLogger())
        val installTask = ModuleInstallTask()
        val initThemesTask = InitThemesTask()

        val setCommonStateTask = SetCommonStateTask()

        val lazyExtraTask = LazyExtraTask()

        // 在这里创建任务
        val taskGroup = Project.Builder()

        // Tasks added without dependsOn have no declared ordering here; only the dependsOn and
        // dependsOnAll edges below constrain order.
        taskGroup.add(initLocaleTask)
        taskGroup.add(privacyDataInitTask)
        taskGroup.add(qapmInitTask)
        taskGroup.add(appChannelTask)
        taskGroup.add(prepareLibraryTask)
        taskGroup.add(loadLibraryTask)
        // Module install and log setup both wait for loadLibraryTask.
        taskGroup.add(installTask).dependsOn(loadLibraryTask)
        taskGroup.add(initLogTask).dependsOn(loadLibraryTask)
        taskGroup.add(monitorTask)
        // The debug web view copy task is added only in builds that are not a publish release, and
        // no task depends on it.
        if (!BuildChannelChecks.isPublishRelease()) {
            taskGroup.add(debugOnlyTask)
        }
        taskGroup.add(imageEngineTask)
        taskGroup.add(configTask)
        // createApplicationVmTask is the join point: it waits for channel setup, monitoring,
        // library load, module install, string resource copy and log setup. Themes and common
        // state then wait for it.
        taskGroup
            .add(createApplicationVmTask)
            .dependsOnAll(appChannelTask, monitorTask, loadLibraryTask, installTask, configTask, initLogTask)
        taskGroup.add(initThemesTask).dependsOn(createApplicationVmTask)
        taskGroup.add(setCommonStateTask).dependsOn(createApplicationVmTask)

        // lastTask waits for themes, locale and common state, which also places it after
        // createApplicationVmTask.
        taskGroup.add(lastTask).dependsOnAll(initThemesTask, initLocaleTask, setCommonStateTask)

        taskGroup.add(lazyExtraTask)

        val laucher = taskGroup.build()
        // The listener gets the built project so it can read the project's extra info when that
        // becomes ready.
        laucher.setTaskFinishListener(com.tencent.wemeet.sdk.launch.LaunchTaskListener(laucher))

        // The !! throws if getInstance returns null, and launched is already true at that point.
        val launcherFlow = TaskLauncher.getInstance(AppGlobals.getApplication())!!

        launcherFlow.schedule(laucher)
        launcherFlow.scheduleDelayed(buildAfterLaunchTasks())
        launcherFlow.start() // 开始执行任务
    }

    /**
     * Builds the after-launch project from web preload, lazy library load and MainQbSdkInitTask,
     * with no dependencies among them. The log line is written when the project is built, not when
     * its tasks finish.
     */
    private fun buildAfterLaunchTasks(): Project {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "onTaskFinish: afterLaunchProject",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        val preloadWebTask = PreloadWebTask()
        val lazyLoadLibraryTask = LazyLoadLibraryTask()
        val mainQbSdkInitTask = MainQbSdkInitTask()

        // 构建afterLaunch的任务flow
        val taskGroup = Project.Builder()
        taskGroup.add(preloadWebTask)
        taskGroup.add(lazyLoadLibraryTask)
        taskGroup.add(mainQbSdkInitTask)
        return taskGroup.build()
    }

    // 重置Launcher
    fun resetLauncher() {
        // The !! throws if the shared TaskLauncher instance is null.
        TaskLauncher.getInstance(AppGlobals.getApplication())!!.reset()
    }

    // 初始化服务
    fun initServices() {
        resetLauncher()

        // Check OS features.
        OsFeatureChecker.init()

        val application = AppGlobals.getApplication()
        // Crash checking starts with three directory paths that ModulePathProvider returns for the
        // ids 12, 0 and 8.
        CrashGuard.startCrashCheck(
            ModulePathProvider.getDirPathWithSeparator(application, 12),
            ModulePathProvider.getDirPathWithSeparator(application, 0),
            ModulePathProvider.getDirPathWithSeparator(application, 8)
        )

        MainServiceController.init()

        // Each tag maps to a factory that builds the element from its attributes; the first lambda
        // argument is ignored.
        EmbeddedElementRegistry.register("tm-live-video-internal") { _, attrs ->
            WebTmLiveVideoElement(attrs)
        }
        EmbeddedElementRegistry.register("tm-video-internal") { _, attrs ->
            WebTmVideoElement(attrs)
        }
        EmbeddedElementRegistry.register("tm-audio-internal") { _, attrs ->
            WebTmAudioElement(attrs)
        }
    }
}
