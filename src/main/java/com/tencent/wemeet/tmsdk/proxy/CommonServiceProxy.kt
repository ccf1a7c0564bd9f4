/*
 * Forwards the common SDK calls (initialize, uninitialize, token, logs, proxy info and schema
 * URLs) to the TYPE_COMMON remote service through ServiceProxyBase's invokeAsync and invokeSync.
 * Results come back through the CommonMessageHandler, which is registered with SDKMessageCenter at
 * construction and holds the SDK callback and the cached token. Most methods first pass
 * checkInitialized, which reads TMState. That check lets a call through as soon as initialize has
 * set the initializing flag, before initialization finishes. When the check fails, void methods
 * return silently and value methods return -1013, an empty string or an empty list.
 */
package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.module.tmsdk.invitation.NotificationIconConfigurer
import com.tencent.wemeet.sdk.wmp.PlatformExt
import com.tencent.wemeet.tmsdk.api.CommonService
import com.tencent.wemeet.tmsdk.callback.SDKCallback
import com.tencent.wemeet.tmsdk.data.InitParams
import com.tencent.wemeet.tmsdk.data.NotificationConfig
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcStateHolder
import com.tencent.wemeet.tmsdk.ipc.ServiceProxyBase
import com.tencent.wemeet.tmsdk.ipc.SyncCallException
import com.tencent.wemeet.tmsdk.ipc.toMessage
import com.tencent.wemeet.tmsdk.messagecenter.CommonMessageHandler
import com.tencent.wemeet.tmsdk.messagecenter.SDKMessageCenter
import com.tencent.wemeet.tmsdk.util.PrivacyAgreement
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.TMState
import com.tencent.wemeet.tmsdk.util.logger.DefaultLogger
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

class CommonServiceProxy : ServiceProxyBase(Const.ServiceType.TYPE_COMMON), CommonService {

    /**
     * Receives TYPE_COMMON messages, keeps the SDKCallback given to initialize, and caches the
     * token that refreshSDKToken accepted.
     */
    private val sdkStateListener = CommonMessageHandler()

    init {
        // Registered in init, so messages SDKMessageCenter routes for TYPE_COMMON reach the
        // listener from construction on.
        SDKMessageCenter.registerHandler(
            Const.ServiceType.TYPE_COMMON,
            sdkStateListener
        )
    }

    override fun initialize(
        initParam: InitParams,
        callback: SDKCallback
    ) {
        LogUtils.info { "initialize, initParam: $initParam, callback: $callback" }

        // Rejects with -1054 when privacyAgreed is true and isPrivacyAgreementSdk() is false. The
        // callback is told directly and nothing is sent.
        if (PrivacyAgreement.privacyAgreed && !PrivacyAgreement.isPrivacyAgreementSdk()) {
            LogUtils.info { "initialize is not permitted before privacy being granted" }
            callback.onSDKInitializeResult(
                -1054,
                "initialize is not permitted before privacy being granted when isPrivacyNeedGrant is set true"
            )
            return
        }
        // Both values must be non-empty; otherwise -1008 is reported at once, and no callback or
        // state is stored.
        if (initParam.sdkId.isEmpty() || initParam.sdkToken.isEmpty()) {
            callback.onSDKInitializeResult(
                -1008,
                "sdkId and sdkToken should not empty"
            )
            return
        }

        // Stored before INIT is sent, so the listener already has a target when the init result
        // comes back.
        sdkStateListener.setSdkCallback(callback)

        DefaultLogger.trimOldLogs()
        // From here on checkInitialized passes for the other methods, even while INIT is still in
        // flight.
        TMState.setInitializing(true)

        IpcStateHolder.initialize(initParam)

        invokeAsync(Const.Action.INIT, initParam)
    }

    override fun uninitialize(param: String) {
        // A call made before initialize was ever invoked returns without any callback.
        if (!checkInitialized()) {
            return
        }
        // While still initializing, UN_INIT is not sent. Instead the listener is fed an UN_INIT
        // result of -1013, so the caller still hears back through its callback.
        if (isInitializing()) {
            sdkStateListener.handleMessage(
                Const.Callback.UN_INIT,
                -1013,
                "sdk not initialize",
                null
            )
            return
        }
        SdkStatsReporter.recordTime("sdk_uninit_start")
        invokeAsync(Const.Action.UN_INIT, param)
    }

    override fun setMeetingNotificationConfig(notificationConfig: NotificationConfig) {
        if (!checkInitialized()) {
            return
        }
        // Icons are applied locally in this process, and the same config is also sent to the
        // remote side.
        NotificationIconConfigurer.configure(
            notificationConfig.smallIconResId,
            notificationConfig.largeIconResId,
            notificationConfig.showLargeIcon()
        )
        invokeAsync(Const.Action.SET_CUSTOM_NOTIFICATION_CONFIG, notificationConfig)
    }

    override fun getSDKVersion(): String {
        // The check's result is ignored, so the version is returned whether or not the SDK is
        // initialized; the check only logs.
        checkInitialized()
        return PlatformExt.getAppVersion()
    }

    override fun isInitialized(): Boolean {
        return TMState.getInitialized()
    }

    override fun isInitializing(): Boolean {
        return TMState.isInitializing()
    }

    /**
     * Returns -1013 when the check fails and the remote code otherwise, 0 on success or the
     * SyncCallException's code. An empty token throws IllegalArgumentException only after the
     * check passes.
     */
    override fun refreshSDKToken(newSdkToken: String): Int {
        if (!checkInitialized()) {
            return -1013
        }
        require(newSdkToken.isNotEmpty()) { "newSdkToken should not be empty" }
        val code = try {
            (invokeSync(Const.Action.REFRESH_SDK_TOKEN, newSdkToken) as Number).toInt()
        } catch (e: SyncCallException) {
            e.code
        }
        // Only a 0 result replaces the cached token that getCurrentSDKToken returns.
        if (code == 0) {
            sdkStateListener.sdkToken = newSdkToken
        }
        return code
    }

    /**
     * Returns the token cached at this moment; the GET_SDK_TOKEN request's return value is not
     * used.
     */
    override fun getCurrentSDKToken(): String {
        return if (checkInitialized()) {
            invokeAsync(Const.Action.GET_SDK_TOKEN)
            sdkStateListener.sdkToken
        } else {
            ""
        }
    }

    override fun showLogs() {
        if (!checkInitialized()) {
            return
        }
        invokeAsync(Const.Action.SHOW_LOGS)
    }

    override fun preLoadTMSDK() {
        // Has no init check, so it can run before initialize.
        IpcStateHolder.preloadSdk()
    }

    override fun handleSchema(schemaUrl: String) {
        if (!checkInitialized()) {
            return
        }
        // Runs after the init check, so an uninitialized call with an empty URL returns silently
        // instead of throwing.
        require(schemaUrl.isNotEmpty()) { "schema url should not be empty" }
        invokeAsync(Const.Action.HANDLE_SCHEMA, schemaUrl)
    }

    override fun parseMeetingInfoUrl(schemaUrl: String) {
        if (!checkInitialized()) {
            return
        }
        require(schemaUrl.isNotEmpty()) { "schema url should not be empty" }
        invokeAsync(Const.Action.PARSE_MEETING_URL, schemaUrl)
    }

    override fun collectLogFiles(startTime: Long, endTime: Long): List<String> {
        val files = ArrayList<String>()
        if (!checkInitialized()) {
            return files
        }
        try {
            // Each element is converted with toString, so a null item becomes "null". On
            // SyncCallException the list comes back empty.
            val result = invokeSync(Const.Action.COLLECT_LOG_FILES, startTime, endTime) as List<*>
            result.forEach { item -> files.add(item.toString()) }
        } catch (e: SyncCallException) {
            LogUtils.warn { "collectLogFiles failed" }
        }
        return files
    }

    override fun setProxyInfo(proxyInfo: String) {
        if (!checkInitialized()) {
            return
        }
        invokeAsync(Const.Action.SET_PROXY_INFO, proxyInfo)
    }

    override fun addUsersWithParam(jsonParam: String) {
        if (!checkInitialized()) {
            return
        }
        invokeAsync(Const.Action.ADD_USERS_WITH_PARAM, jsonParam)
    }

    override fun getProxyInfo(): String {
        if (!checkInitialized()) {
            return ""
        }
        return try {
            // On failure the exception's message text is returned in place of the proxy info.
            invokeSync(Const.Action.GET_PROXY_INFO) as String
        } catch (e: SyncCallException) {
            e.toMessage()
        }
    }

    /**
     * Passes when TMState reports initialized or initializing. It logs the current stack trace on
     * every call, and logs it again when it fails.
     */
    private fun checkInitialized(): Boolean {
        val stackTrace = Thread.currentThread().stackTrace
        LogUtils.info { "checkInitialized, stack: ${stackTrace.contentToString()}" }
        return if (isInitialized() || isInitializing()) {
            true
        } else {
            LogUtils.info { "sdk not initialized, stack: ${stackTrace.contentToString()}" }
            false
        }
    }
}
