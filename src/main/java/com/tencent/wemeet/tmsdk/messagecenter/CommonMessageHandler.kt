/*
 * Dispatches SDK-level callbacks to one registered SDKCallback and keeps the last SDK token it
 * received. Init results also update TMState: the initializing flag is always cleared, and the
 * initialized flag is set only on code 0. Uninit marks IPC as released and detaches the callback
 * before notifying it. When the bundle carries a path, it also writes a JSON record of the uninit
 * result and elapsed time to that file on an IO coroutine. logFileStart writes the same record but
 * creates the file first.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.callback.SDKCallback
import com.tencent.wemeet.tmsdk.data.InviteUserType
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcStateHolder
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.TMState
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CommonMessageHandler : MessageHandler() {

    private var sdkCallback: SDKCallback? = null
    /**
     * Replaced on INIT and GET_SDK_TOKEN whenever a bundle arrives. A bundle without "sdk_token"
     * resets it to "".
     */
    internal var sdkToken = ""

    fun setSdkCallback(sdkCallback: SDKCallback?) {
        this.sdkCallback = sdkCallback
    }

    override fun handleMessage(action: Const.Callback, code: Int, message: String?, data: Bundle?) {
        LogUtils.debug { CommonMessageDescriber(action, code, message, data).describe() }

        when (action) {
            Const.Callback.INIT -> {
                data?.let { sdkToken = it.getString("sdk_token", "") }
                // A non-zero code leaves the initialized flag as it was, but the initializing flag
                // is still cleared below.
                if (code == 0) {
                    TMState.setInitialized(true)
                }
                TMState.setInitializing(false)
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
                IpcStateHolder.isReleased = true
                // Clearing the field before the call means any callback arriving during or after
                // onSDKUninitialize finds no listener.
                val tempCallback = sdkCallback
                sdkCallback = null

                tempCallback?.onSDKUninitialize(code, message ?: "")

                // 在 IO 线程处理日志记录
                val logfilePath = data?.getString("path") ?: return
                // With no "path" in the bundle, handling ends right after the callback. Otherwise
                // the record uses the stored "sdk_uninit_start" event time as its start, on a
                // fresh scope not tied to this handler.
                CoroutineScope(Dispatchers.IO).launch {
                    logEventToFile(logfilePath, SdkStatsReporter.getEventTime("sdk_uninit_start"), code, message ?: "")
                }
            }
            // getInt on a non-null bundle returns 0 when "user_type" is missing. The
            // InviteTypeUnknown fallback applies only when the bundle itself is null.
            Const.Callback.ADD_USERS_RESULT -> sdkCallback?.onAddUsersResult(
                data?.getInt(
                    "user_type"
                ) ?: InviteUserType.InviteTypeUnknown.value, code, message ?: ""
            )
            else -> {}
        }
    }

    /**
     * Writes one JSON object with time, cost, result and msg, where cost is now minus startTime.
     * For example, a start of 1000 and a now of 1250 give a cost of 250. Exceptions are logged,
     * not thrown, and the writer is closed in finally only if it was opened.
     */
    private suspend fun logEventToFile(filePath: String, startTime: Long, code: Int, msg: String) {
        var mWriter: FileWriter? = null
        try {
            val resultCode = code
            val resultMsg = msg
            val jsonObj = JSONObject()
            run {
                val curTime = System.currentTimeMillis()
                jsonObj.put("time", curTime)
                jsonObj.put("cost", curTime - startTime)
            }
            jsonObj.put("result", resultCode)
            jsonObj.put("msg", resultMsg)
            val logEvent = jsonObj.toString()
            // FileWriter without append creates or truncates the file, so each call replaces the
            // earlier record.
            mWriter = FileWriter(filePath)
            mWriter.write(logEvent)
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "logEvent to file : ${logEvent} complete, now = ${System.currentTimeMillis()}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
        } finally {
            if (mWriter != null) {
                mWriter.close()
            }
        }
    }

    /**
     *  Creates the result file when it is missing, then writes the time elapsed since the SDK uninit start to it.
     */
    suspend fun logFileStart(fileWriter: CommonMessageHandler, filePath: String, errorCode: Int, msg: String?) {
        // The write goes through the fileWriter argument, not this instance. Nothing is written
        // when the file is missing and cannot be created. Errors from creation are printed and
        // logged, while errors from writing are caught inside logEventToFile.
        try {
            val file = File(filePath)
            if (!file.exists() && !file.createNewFile()) {
                return
            }
            val startTime = SdkStatsReporter.getEventTime("sdk_uninit_start")
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "start logEvent to file : $startTime",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            fileWriter.logEventToFile(filePath, startTime, errorCode, msg ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
        }
    }
}
