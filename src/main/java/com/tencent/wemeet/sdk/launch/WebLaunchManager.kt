/*
 * Starts web-process initialization. launch registers this object with WebClient as its
 * WebProcessInitializer, initializes theming, collects startup tasks into a LaunchProject that it
 * submits to VmLauncher, schedules a connection task for the main process, starts the launcher,
 * and registers three embedded element factories. initWeb is the initializer callback: it
 * configures WebView and the web runtime, updates the X5 config, starts OOM detection, preloads
 * the remote MVVM lifecycle and registers the process activity manager. The started flag makes
 * launch take effect only once.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.components.webview.WebviewOOMDetector
import com.tencent.wemeet.components.webview.embedded.RemoteEmbeddedElementFactory
import com.tencent.wemeet.components.webview.embedded.EmbeddedElementRegistry
import com.tencent.wemeet.components.webview.embedded.elements.WebTmLiveVideoElement
import com.tencent.wemeet.components.webview.embedded.elements.WebTmVideoElement
import com.tencent.wemeet.components.webview.preload.WebViewServiceManager
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.app.ProcessActivityManager
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycle
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.appcommon.remote.WebProcessInitializer
import com.tencent.wemeet.sdk.util.UiKitImageLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.vmlaunch.LaunchProject
import com.tencent.wemeet.sdk.vmlaunch.VmLauncher
import com.tencent.wemeet.sdk.webview.WebRuntime
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.websdk.wmwebview.WebViewConfig
import com.tencent.wemeet.components.webview.embedded.elements.WebTmAudioElement

internal object WebLaunchManager : WebProcessInitializer {
    /**
     * Set after the WebClient and ThemeManager setup, so any later call to launch only logs an
     * error and returns.
     */
    private var started = false
    fun launch() {
        if (started) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "VmLaunch：App has Start up", null, "unknown_file", "unknown_method", 0)
            return
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "WebLaunchManager, web process begin initiated", null, "unknown_file", "unknown_method", 0)
        WebClient.setInitWebProcess(this)
        ThemeManager.init(AppGlobals.application, UiKitImageLoader())
        started = true

        val initQapmTask = QAPMInitTask()
        val initQbsdkTask = WebQbsdkTask()
        val loadLibraryTask = WebLoadLibraryTask()
        val initLogTask = InitLogTask()
        val initLocaleTask = WebLocaleInitTask()
        val initStackTask = WebStackInitTask()

        val syncMainProcessInfoTask = ConnectWithMainTask()

        val builder = LaunchProject.Builder()

        // In release builds logging setup becomes a launcher task; in other builds it runs
        // synchronously right here, before anything is submitted.
        if (BuildChannelChecks.isReleaseBuild()) builder.add(initLogTask)
        else initLogTask.run()
        // WebLoadLibraryTask passes true as InitTask's second constructor argument, unlike the
        // other tasks added here.
        builder.add(loadLibraryTask)
        builder.add(initQapmTask)
        builder.add(initQbsdkTask)
        builder.add(initLocaleTask)
        builder.add(initStackTask)
        val project = builder.build()
        // The !! throws a NullPointerException if getOrCreate returns null.
        val launcher = VmLauncher.getOrCreate(AppGlobals.application)!!
        launcher.submit(project)
        // ConnectWithMainTask is scheduled on the launcher directly rather than added to the
        // project.
        launcher.schedule(syncMainProcessInfoTask)
        launcher.start()


        // Each tag name maps to a factory built around the element class that handles that tag.
        EmbeddedElementRegistry.register(
            "tm-live-video-internal",
            RemoteEmbeddedElementFactory(WebTmLiveVideoElement::class.java)
        )
        EmbeddedElementRegistry.register(
            "tm-video-internal",
            RemoteEmbeddedElementFactory(WebTmVideoElement::class.java)
        )
        EmbeddedElementRegistry.register(
            "tm-audio-internal",
            RemoteEmbeddedElementFactory(WebTmAudioElement::class.java)
        )
    }

    override fun initWeb() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Web: InitWebConfig start", null, "unknown_file", "unknown_method", 0)
        // WebView config for the web process is set up before the runtime, X5 config and OOM
        // detector are started.
        WebViewConfig.initForWebProcess()

        WebRuntime.init()
        WebViewServiceManager.updateX5Config()
        WebviewOOMDetector.start()

        MVVMLifecycle.preloadRemoteMVVMLifecycle()

        ProcessActivityManager.registerIfNeeded()
    }
}
