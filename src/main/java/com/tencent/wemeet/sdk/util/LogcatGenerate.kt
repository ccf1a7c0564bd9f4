/*
 * Streams lines from a logcat reader into the session's sink on a background IO coroutine. Lines
 * are read until the session scope stops being active or the reader reaches end of stream. They
 * then pass through LogcatFlow and FilteredLogFlow, which is given the other logcat file names in
 * the directory, and are written to the sink. The sink is closed when the flow finishes, normally
 * or with an error.
 */
package com.tencent.wemeet.sdk.util

import android.util.Log
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.BufferedReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Returns at once, because launchIn starts the collection in a new scope that is separate from
 * generator.scope.
 */
internal fun generateLogcat(generator: LogcatController.LogcatSession, reader: BufferedReader) {
    val currentFile = generator.fileName
    // Existing logcat files, without the one being written and its archive
    val fileArray = LogcatController.directory.list { _, name ->
        name.isLogcatFile()
    }?.toList()?.filter { it != currentFile && it != "$currentFile.zip" }
    LoggerHolder.log(
        Log.ERROR, LogTag.DEFAULT.name, "the file array is : $fileArray current file $currentFile",
        null, "unknown_file", "unknown_method", 0
    )
    val flow: Flow<String> = flow {
        // The activity check runs only between lines, so a readLine that is waiting for input
        // delays the stop until the next line arrives or the stream ends.
        while (generator.scope.isActive) {
            // A null line means end of stream, which ends the flow normally.
            val line = reader.readLine() ?: break
            emit(line)
        }
    }
    LogcatFlow(flow, generator)
        .let { FilteredLogFlow(it, generator, fileArray) }
        .onEach { generator.sink?.write(it) }
        .onCompletion {
            if (it == null) {
                LoggerHolder.log(
                    Log.ERROR, LogTag.DEFAULT.name, "log generate flow complete successfully",
                    null, "unknown_file", "unknown_method", 0
                )
            } else {
                LoggerHolder.log(
                    Log.ERROR, LogTag.DEFAULT.name, "log generate flow complete with exception $it",
                    null, "unknown_file", "unknown_method", 0
                )
            }
            generator.sink?.close()
        }
        .catch {
            it.printStackTrace()
        }
        .launchIn(CoroutineScope(Dispatchers.IO))
}

/**
 * A file is recognised only by its logcat_ prefix, so zipped archives match as well; this is why
 * the current file's .zip is filtered out separately.
 */
private fun String.isLogcatFile(): Boolean = this.startsWith("logcat_")
