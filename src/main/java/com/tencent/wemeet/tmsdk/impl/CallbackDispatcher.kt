/*
 * Bridges the IPC client and a native service: incoming IPC actions become native calls, and
 * native events become IPC callbacks. The init block registers one handler per action and, if the
 * runtime returns a service for the numeric id, subscribes one event callback per event id; most
 * callbacks hold this dispatcher so they can call sendCallback. Request methods pack their
 * arguments into a string or map Variant and pass it to service.call with a method id, while
 * getters pass an out Variant and read it afterwards. All of this depends on the nullable service
 * field: when it is null, every service call and subscription is skipped and getters return their
 * initial values.
 */
package com.tencent.wemeet.tmsdk.impl

import android.os.Bundle
import android.text.TextUtils
import com.tencent.wemeet.module.tmsdk.modules.TmSdkModuleRuntime
import com.tencent.wemeet.module.tmsdk.invitation.NotificationIconConfigurer
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.tmsdk.api.CommonService
import com.tencent.wemeet.tmsdk.callback.SDKCallback
import com.tencent.wemeet.tmsdk.data.InitParams
import com.tencent.wemeet.tmsdk.data.NotificationConfig
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcHandler
import com.tencent.wemeet.tmsdk.util.put

class CallbackDispatcher : IpcHandler(Const.ServiceType.TYPE_COMMON), CommonService {

    /**
     * Assigned only in init; a null lookup result leaves it null for this instance's lifetime,
     * turning every service-backed method into a no-op.
     */
    private var service: Service? = null

    init {
        // IPC actions handled by this service
        this.registerAction(Const.Action.INIT, ::sendInitParams)
        this.registerAction(Const.Action.UN_INIT, ::uninitialize)
        this.registerAction(Const.Action.REFRESH_SDK_TOKEN, ::refreshSDKToken)
        this.registerAction(Const.Action.GET_SDK_TOKEN, ::getCurrentSDKToken)
        this.registerAction(Const.Action.SHOW_LOGS, ::showLogs)
        this.registerAction(Const.Action.SET_CUSTOM_NOTIFICATION_CONFIG, ::setMeetingNotificationConfig)
        this.registerAction(Const.Action.PRE_LOAD_SDK, ::preLoadTMSDK)
        this.registerAction(Const.Action.HANDLE_SCHEMA, ::handleSchema)
        this.registerAction(Const.Action.SET_PROXY_INFO, ::setProxyInfo)
        this.registerAction(Const.Action.GET_PROXY_INFO, ::getProxyInfo)
        this.registerAction(Const.Action.COLLECT_LOG_FILES, ::collectLogFiles)
        this.registerAction(Const.Action.PARSE_MEETING_URL, ::parseMeetingInfoUrl)
        // This action is routed to sendStringParam, which forwards the raw string, not to
        // addUsersWithParam.
        this.registerAction(Const.Action.ADD_USERS_WITH_PARAM, ::sendStringParam)

        // Native service events forwarded as IPC callbacks
        service = TmSdkModuleRuntime.getService(29838913)
        service?.subscribe(1204320392, InitEventCallback(this))
        service?.subscribe(530363051, ShareFileCallback())
        service?.subscribe(725373844, SdkErrorCallback(this))
        service?.subscribe(327587571, ResetSdkStateCallback(this))
        service?.subscribe(774128908, ShowLogsCallback(this))
        service?.subscribe(253298222, WemeetActionCallback(this))
        service?.subscribe(341416934, HandleSchemaCallback(this))
        service?.subscribe(1113211948, SetProxyCallback(this))
        service?.subscribe(495785359, ParseMeetingUrlCallback(this))
        service?.subscribe(1848951, RebindSupportCallback())
        service?.subscribe(948664102, com.tencent.wemeet.tmsdk.impl.UninitResultListener(this))
        service?.subscribe(18775069, com.tencent.wemeet.tmsdk.impl.AddUsersResultListener(this))
    }


    override fun uninitialize(param: String) {
        // The parameter goes across unparsed, wrapped as a single string Variant.
        service?.call(902011361, Variant.ofString(param).getVariant())
    }

    override fun setMeetingNotificationConfig(notificationConfig: NotificationConfig) {
        // Uses no native service: the two icon resource ids and the large-icon flag go straight to
        // NotificationIconConfigurer.
        NotificationIconConfigurer.configure(notificationConfig.smallIconResId, notificationConfig.largeIconResId, notificationConfig.showLargeIcon())
    }

    /**
     * app_name is left out of the map entirely when null or empty (TextUtils.isEmpty covers both),
     * so an appName of "" sends no key, while sdk_token, sdk_id and proxy_info are always set.
     */
    internal fun sendInitParams(params: InitParams) {
        val map = Variant.newMap()
        if (!TextUtils.isEmpty(params.appName)) {
            map.set("app_name", params.appName ?: "")
        }
        map.set("sdk_token", params.sdkToken)
        map.set("sdk_id", params.sdkId)
        map.set("proxy_info", params.proxyInfo)

        service?.call(
            162227780,
            map
        )
    }

    override fun refreshSDKToken(newSdkToken: String): Int {
        // Starts at 0, so 0 is returned when service is null; otherwise whatever value this
        // Variant holds after the call is returned.
        val result = Variant.ofInt(0)
        service?.call(
            1139555609,
            Variant.ofString(newSdkToken).getVariant(),
            result.getVariant()
        )
        return result.asInt()
    }

    /**
     * The token is read into an out Variant and sent to the client as a GET_SDK_TOKEN callback
     * with code 0, an empty message and bundle key sdk_token; the method itself returns "", so
     * callers must read the callback.
     */
    override fun getCurrentSDKToken(): String {
        val result = Variant.ofString("")
        service?.call(606419416, Variant.NULLPTR, result.getVariant())
        val data = Bundle()
        data.put("sdk_token", result.asString())
        sendCallback(Const.Callback.GET_SDK_TOKEN, 0, "", data)
        return ""
    }

    override fun showLogs() {
        service?.call(711674866, Variant.NULLPTR)
    }

    override fun preLoadTMSDK() {
    }

    override fun getSDKVersion(): String {
        return ""
    }


    override fun initialize(initParam: InitParams, callback: SDKCallback) {
    }

    override fun parseMeetingInfoUrl(schemaUrl: String) {
        // Nothing is read back from the empty out argument; the subscribed ParseMeetingUrlCallback
        // is what sends PARSE_MEETING_URL callbacks.
        val param = Variant.ofMap()
        param.set("scheme_url", schemaUrl)
        service?.call(
            613715411,
            param.getVariant(),
            Variant.EMPTY
        )
    }

    override fun collectLogFiles(
        startTime: Long,
        endTime: Long
    ): List<String> {

        // Out list filled by the call; with a null service it stays empty and an empty list is
        // returned.
        val logFiles = Variant.newList()
        val param = Variant.newMap()
        param.set("begin_time", startTime)
        param.set("end_time", endTime)
        service?.call(
            373431152,
            param.getVariant(),
            logFiles.getVariant()
        )
        val result = mutableListOf<String>()
        // Each element is converted with asString, so the returned list keeps the order the native
        // side wrote.
        for (logFile in logFiles.getVariant().asList()) {
            result.add(logFile.asString())
        }
        return result
    }

    override fun handleSchema(schemaUrl: String) {
        // Uses the same scheme_url key as parseMeetingInfoUrl but a different method id, and reads
        // no result.
        val variant = Variant.newMap()
        variant.set("scheme_url", schemaUrl)
        service?.call(1058266049, variant.getVariant())
    }

    override fun setProxyInfo(proxyInfo: String) {
        service?.call(106862945, Variant.ofString(proxyInfo).getVariant())
    }

    override fun getProxyInfo(): String {
        // Starts as "", which is what is returned when service is null.
        val proxyInfo = Variant.ofString("")
        service?.call(386817036, Variant.EMPTY, proxyInfo.getVariant())
        return proxyInfo.asString()
    }

    override fun addUsersWithParam(jsonParam: String) {
    }

    override fun isInitialized(): Boolean {
        return false
    }

    override fun isInitializing(): Boolean {
        return false
    }

    internal fun sendStringParam(string: String) {
        service?.call(275333310, Variant.ofString(string).getVariant())
    }
}
