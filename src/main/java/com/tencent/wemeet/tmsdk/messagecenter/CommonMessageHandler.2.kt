package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import com.tencent.wemeet.tmsdk.callback.SDKCallback
import com.tencent.wemeet.tmsdk.data.InviteUserType
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcStateHolder
import com.tencent.wemeet.tmsdk.util.TMState
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives SDK-wide callbacks and keeps the token last reported by INIT or GET_SDK_TOKEN.
 */
class CommonMessageHandler : MessageHandler() {

    private var sdkCallback: SDKCallback? = null
    internal var sdkToken = ""

    fun setSdkCallback(sdkCallback: SDKCallback?) {
        this.sdkCallback = sdkCallback
    }

    override fun handleMessage(action: Const.Callback, code: Int, message: String?, data: Bundle?) {
        LogUtils.debug { handleMessageLog(action, code, message, data) }

        when (action) {
            Const.Callback.INIT -> {
                // The token is taken from the bundle whatever the result code; a missing key
                // yields an empty string.
                data?.let { sdkToken = it.getString("sdk_token", "") }
                if (code == 0) {
                    TMState.instance.isInitialized = true
                }
                // Initializing is cleared on success and failure alike, so a failed init can be
                // retried; only code 0 marks the SDK initialized.
                TMState.instance.isInitializing = false
                sdkCallback?.onSDKInitializeResult(code, message ?: "")
            }
            Const.Callback.GET_SDK_TOKEN -> data?.let { sdkToken = it.getString("sdk_token", "") }
            Const.Callback.SDK_ERROR -> sdkCallback?.onSDKError(code, message ?: "")
            Const.Callback.RESET_SDK_STATE -> sdkCallback?.onResetSDKState(code, message ?: "")
            Const.Callback.SDK_SHOW_LOGS -> sdkCallback?.onShowLogsResult(code, message ?: "")
            Const.Callback.SDK_HANDLE_SCHEMA -> sdkCallback?.onHandleSchemaResult(code, message ?: "")
            Const.Callback.WEMEET_ACTION -> sdkCallback?.onHandleWemeetAction(code, message ?: "")
            Const.Callback.SDK_SET_PROXY -> sdkCallback?.onSetProxyResult(code, message ?: "")
            Const.Callback.PARSE_MEETING_URL -> {
                val meetingInfo = data?.getString("meetingInfo") ?: ""
                sdkCallback?.onParseMeetingInfoUrl(code, meetingInfo)
            }
            Const.Callback.UN_INIT -> {
                // The callback is detached before it is invoked, so no later message reaches it
                // after uninitialization, even one triggered from inside onSDKUninitialize.
                IpcStateHolder.instance.isReleased = true
                val tempCallback = sdkCallback
                sdkCallback = null

                tempCallback?.onSDKUninitialize(code, message ?: "")

                // 在 IO 线程处理日志记录
                val logfilePath = data?.getString("path") ?: return
                // The write runs on a new IO-scoped coroutine, so this main-thread handler returns
                // without waiting for file I/O.
                CoroutineScope(Dispatchers.IO).launch {
                    logEventToFile(logfilePath, System.currentTimeMillis(), code, message ?: "")
                }
            }
            Const.Callback.ADD_USERS_RESULT -> sdkCallback?.onAddUsersResult(
                data?.getInt(
                    "user_type"
                ) ?: InviteUserType.InviteTypeUnknown.value, code, message ?: ""
            )
        }
    }

    private suspend fun logEventToFile(action: String, timestamp: Long, code: Int, message: String) {
        withContext(Dispatchers.IO) {
            logEventToFileTask(action, timestamp, code, message)
        }
    }
}
