/*
 * Keeps web-process runtime state for an offline service. init() starts a coroutine on the default
 * dispatcher that asks a remote service client whether the service is enabled and stores the
 * answer. A separate started flag is only set and read by callers. The object's initializer throws
 * outside the web process, so any code that touches it must already be running there.
 */
package com.tencent.wemeet.sdk.webview

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WebRuntime {

    init {
        if (!ProcessHelper.isWebProcess(AppGlobals.getApplication())) {
            throw IllegalStateException("WebRuntime must running on web process!")
        }
    }

    private var offlineServiceStarted = false
    @Volatile
    private var offlineServiceEnabled = false
    fun isOfflineServiceEnabled(): Boolean {
        return offlineServiceEnabled
    }
    private val scope = CoroutineScope(Dispatchers.Default)

    /*
    * 获取离线服务功能开关
    * */
    private fun initOfflineService() {
        scope.launch {
            val serviceClient = WebClient.getServiceClient(16)
            if (serviceClient == null) return@launch
            // A null or non-Boolean reply counts as disabled. The field is volatile because this
            // background coroutine writes it and other threads read it.
            offlineServiceEnabled =
                serviceClient.callSync(5, null) as? Boolean
                    ?: false
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "offLineServiceEnabled = ${isOfflineServiceEnabled()}", null,
                "unknown_file", "unknown_method", 0)
        }
    }

    fun setOfflineServiceStart(started: Boolean) {
        offlineServiceStarted = started
    }

    fun isOfflineServiceStarted(): Boolean {
        return offlineServiceStarted
    }

    fun init() {
        initOfflineService()
    }
}
