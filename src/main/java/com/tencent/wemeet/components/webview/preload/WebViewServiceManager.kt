/*
 * Sets up the X5 web engine through a remote service client obtained from
 * WebClient.getServiceClient(12). initX5Config, or updateX5Config on a GlobalScope coroutine, asks
 * the service which init way to use, then takes either the CDN path through X5Manager or the
 * normal path through WebViewInitializerHolder's initializer. The normal path registers a
 * backup-download handler, passes callbacks that can start the resource download, and initializes
 * the environment; the results arrive in installPreInit, which reports TBS info and state, posts
 * X5InitFinishEvent and sets x5InitFinished. The shared flags x5InitFinished and resReady stop
 * repeated initialization and repeated downloads.
 */
package com.tencent.wemeet.components.webview.preload

import android.os.Bundle
import com.tencent.smtt.sdk.QbSdk
import com.tencent.wemeet.app.x5.X5Manager
import com.tencent.wemeet.components.webview.WebViewInitializerHolder
import com.tencent.wemeet.components.webview.stats.X5InitFinishEvent
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.remote.ServiceClient
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object WebViewServiceManager {
    /**
     * Set by initX5Config; initX5NormalConfig dereferences it with !!, so it must be called only
     * after initX5Config has stored a non-null client.
     */
    internal var webviewService: ServiceClient? = null

    internal val okCode = 200

    /**
     * Set only by installPreInit(true) and never reset here; once true, initX5Config,
     * startX5Download and startX5BackupDownload all return early.
     */
    private var x5InitFinished = false
    /**
     * Becomes true after a successful download call; later backup-download calls then return true
     * without calling the service again.
     */
    internal var resReady = false

    /**
     * Sentinel meaning no value has been recorded; reportTbsInfo sends whatever these three fields
     * hold, including this value.
     */
    internal val unsetValue = -10001
    internal var downloadFinishErrCode = unsetValue
    internal var installFinishErrCode = unsetValue
    internal var downloadProgress = unsetValue

    //初始化方式 -1或0表示非x5cdn的初始化方式 1表示x5cdn的初始化方式
    private var x5InitWay = -1


    internal fun reportX5State(status: Int) {
        // Looks up the client on each call instead of using the cached field, so it does not
        // depend on initX5Config; if the lookup returns null, nothing is reported.
        val webviewService =
            WebClient.getServiceClient(12)
        val eventParams = mapOf("x5_state" to status)
        webviewService?.call(16, eventParams)
    }

    fun updateX5Config() {
        // Runs initX5Config in GlobalScope, off the caller's thread and not tied to any lifecycle.
        GlobalScope.launch {
            initX5Config()
        }
    }

    fun initX5Config() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "initX5Config", null, "unknown_file", "unknown_method", 0)
        webviewService =
            WebClient.getServiceClient(12)
        if (webviewService == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "webviewService is null so return!", null, "unknown_file", "unknown_method", 0)
            return
        }
        if (x5InitFinished) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "x5 init success no need init again!", null, "unknown_file", "unknown_method", 0)
            return
        }
        val whichWay =
            (webviewService?.callSync(23, null) as Long?)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "x5InitWay = $whichWay", null, "unknown_file", "unknown_method", 0)
        // A null result falls back to -1, so 1 selects the CDN host path and anything else,
        // including 0 and -1, takes the normal path.
        x5InitWay = whichWay?.toInt() ?: -1
        when (x5InitWay) {
            1 -> {
                initX5CdnHost()
            }
            else -> {
                initX5NormalConfig()
            }
        }
    }

    private fun initX5NormalConfig() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "initX5NormalConfig", null, "unknown_file", "unknown_method", 0)
        subscribeBackupDownloadEvent()
        // Of the three callbacks, one re-runs environment init with the given client, one starts
        // the download and one does nothing; the initializer decides which is called and when.
        WebViewInitializerHolder.initializer
            .initNormalConfig(
                { initX5Environment(it) },
                { startX5Download() },
                {}
            )
        // Environment init is also attempted here directly, whatever the initializer callbacks do.
        initX5Environment(webviewService!!)
    }

    fun initX5Environment(webviewService: ServiceClient) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "initX5Environment", null, "unknown_file", "unknown_method", 0)
        val x5AreyReady =
            webviewService.callSync(22, null) as Boolean?
        if (x5AreyReady == true) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "x5 is init", null, "unknown_file", "unknown_method", 0)
            return
        }
        // Both outcomes of initEnvironment go to installPreInit, with true on success and false on
        // failure.
        WebViewInitializerHolder.initializer
            .initEnvironment(
                AppGlobals.getApp(),
                { installPreInit(true) },
                { installPreInit(false) }
            )
    }

    private fun subscribeBackupDownloadEvent() {
        val webviewService =
            WebClient.getServiceClient(12)
        if (webviewService == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "no web service", null, "unknown_file", "unknown_method", 0)
            return
        }
        // Removes the earlier subscription first, so repeated calls replace the handler for event
        // 1 instead of adding another.
        webviewService.unsubscribe(1)
        webviewService.subscribe(1) {
            startX5BackupDownload()
        }
    }


    //开始x5下载
    internal fun startX5Download() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startX5Download", null, "unknown_file", "unknown_method", 0)
        if (x5InitFinished) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "init success no need to download", null, "unknown_file", "unknown_method", 0)
            return
        }
        // The Boolean that startX5BackupDownload returns is discarded here.
        GlobalScope.launch {
            startX5BackupDownload()
        }
    }

    //开始X5备份下载
    internal fun startX5BackupDownload(): Boolean {
        if (x5InitFinished) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mX5InitFinish true no need to start backup download!", null, "unknown_file", "unknown_method", 0)
            return false
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startX5BackupDownload", null, "unknown_file", "unknown_method", 0)
        val webviewService =
            WebClient.getServiceClient(12)
        if (webviewService == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "no web service", null, "unknown_file", "unknown_method", 0)
            // Without the service client, the process kills itself rather than continuing without
            // X5 resources.
            ProcessKiller.killSelf()
            return false
        }
        //调用过下载  不在调用
        if (resReady) {
            return true
        }
        if (!resReady) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "x5 dynamic res start download", null, "unknown_file", "unknown_method", 0)
            val data = mapOf("force_download" to false)
            // Only an explicit true enables X5 and sets resReady; a false, null or non-Boolean
            // result returns false, so a later call tries again.
            val download = webviewService.callSync(13, data) as? Boolean
            if (download == true) {
                setX5Enabled(true)
                resReady = true
                return true
            }
        }
        return false
    }

    private fun setAcceleratorMode() {
        val data = Bundle()
        data.putInt("_accelerator_mode_", 3)
        // Runs at the end of every installPreInit call, whether or not the install succeeded.
        Push.applyConfig(data)
    }

    internal fun setX5Enabled(enabled: Boolean) {
        val webviewService =
            WebClient.getServiceClient(12)
        webviewService?.call(9, enabled)
    }

    private fun initX5CdnHost() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "x5 cdn host init", null, "unknown_file", "unknown_method", 0)
        // Releases any existing X5 instance before initializing again; the result goes to a new
        // X5InitListener.
        X5Manager.releaseX5()
        X5Manager.initX5(AppGlobals.getApp(), false, X5InitListener())
    }

    internal fun installPreInit(success: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "install preInit $success", null, "unknown_file", "unknown_method", 0)
        // TBS info is reported first, so its init_finish value reflects this call; Push is marked
        // finished and the event is posted even when success is false.
        reportTbsInfo(success)
        Push.setInitFinished(true)
        EventBus.getDefault().post(X5InitFinishEvent(success))
        if (success) {
            x5InitFinished = true
            reportX5State(6)
        } else {
            reportX5State(7)
        }
        setAcceleratorMode()
    }

    private fun reportTbsInfo(initFinish: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tbs sdk version = ${QbSdk.getTbsSdkVersion()}", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "tbs_version  = ${QbSdk.getTbsVersion(AppGlobals.getApp())}", null, "unknown_file", "unknown_method", 0)
        val webviewService =
            WebClient.getServiceClient(12)
        // Fields never set still carry -10001; the QbSdk versions are queried again here rather
        // than reused from the log lines above.
        val data = mapOf(
            Pair("download_finish_err_code", downloadFinishErrCode),
            Pair("install_finish_err_code", installFinishErrCode),
            Pair("download_progress", downloadProgress),
            Pair("init_finish", initFinish),
            Pair("x5_init_way", x5InitWay),
            Pair("tbs_sdk_version", QbSdk.getTbsSdkVersion()),
            Pair("tbs_version", QbSdk.getTbsVersion(AppGlobals.getApp()))
        )
        webviewService?.call(1, data)
    }
}
