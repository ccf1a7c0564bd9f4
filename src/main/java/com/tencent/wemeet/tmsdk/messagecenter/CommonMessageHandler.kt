package com.tencent.wemeet.tmsdk.messagecenter

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import java.io.File
import java.io.FileWriter
import org.json.JSONObject

class CommonMessageHandler {

    /**
     * Overwrites the file with one JSON object holding time, cost, result and msg; cost is now
     * minus startTime, so a start of 1000 read at 1250 gives 250.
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
            // FileWriter(path) truncates, so only the latest event survives in the file.
            mWriter = FileWriter(filePath)
            mWriter.write(logEvent)
            LoggerHolder.log(
                6,
                LogTag.DEFAULT.name,
                "logEvent to file : ${logEvent} complete, now = ${System.currentTimeMillis()}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
        } catch (e: Exception) {
            // Write failures are logged and swallowed, never rethrown to the caller.
            LoggerHolder.log(3, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
        } finally {
            // The writer is closed even when writing throws; it stays null if opening failed.
            if (mWriter != null) {
                mWriter.close()
            }
        }
    }

    /**
     *  Creates the result file when it is missing, then writes the time elapsed since the SDK uninit start to it.
     */
    suspend fun logFileStart(fileWriter: CommonMessageHandler, filePath: String, errorCode: Int, msg: String?) {
        try {
            val file = File(filePath)
            if (!file.exists() && !file.createNewFile()) {
                return
            }
            // Start time comes from the recorded sdk_uninit_start event, so cost measures time
            // since that event.
            val startTime = SdkStatsReporter.instance.getEventTime("sdk_uninit_start")
            LoggerHolder.log(
                6,
                LogTag.DEFAULT.name,
                "start logEvent to file : $startTime",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            // A null msg is written as an empty string.
            fileWriter.logEventToFile(filePath, startTime, errorCode, msg ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.log(3, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
        }
    }
}
