/*
 * Copies the raw asset files listed in RawResourceSizes into module directory 5, once per
 * combination of app version and build number, spreading the copies over a thread pool. Pool
 * threads report problems by setting volatile flags on the task instead of returning results. run
 * waits for the pool to drain, reports the flags as a sticky statistic, and writes the version to
 * default shared preferences only when no failure was flagged, so a failed run is repeated on the
 * next launch.
 */
package com.tencent.wemeet.sdk.launch

import android.app.Application
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.RawResourceSizes
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.module.ModulePathProvider
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.wmp.PlatformExt
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class CopyRawTask(name: String = "CopyRawTask") : Task(name) {
    /**
     * Set when copyStream returns false or any exception is thrown while copying a file.
     */
    @Volatile
    private var copyApiFailed: Boolean = false

    @Volatile
    private var fileMissingAfterCopy: Boolean = false

    @Volatile
    private var fileSizeMismatchAfterCopy: Boolean = false

    /**
     * Starts true and is only ever set to false, by a worker or by an interrupted wait, so one
     * failing file marks the whole run failed.
     */
    @Volatile
    private var copySucceeded = true
    private val preferences = PreferenceManager.getDefaultSharedPreferences(
        AppGlobals.application
    )

    override fun run() {
        val application = AppGlobals.application

        val appVersion = "${PlatformExt.getAppVersion()}_${BuildChannelChecks.buildNumber()}"
        val recordAppVersion = preferences.getString("app_version", "")
        // The whole copy is skipped when this exact version and build was already recorded as
        // copied.
        if (recordAppVersion == appVersion) {
            return
        }

        // Size verification is on unless the preference has been stored as false.
        val sizeCheck = preferences.getBoolean("android_copy_raw_file_size_verify", true)

        val assetsFolder = ModulePathProvider.getDirFile(application, 5)
        if (!assetsFolder.exists()) {
            assetsFolder.mkdirs()
        }
        // The thread count is the processor count but never below 2: one core gives 2 threads,
        // eight cores give 8.
        val executors = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
        )

        val allAssets = RawResourceSizes.fileSizes

        // Keys starting with "raw/.DS_Store" and keys without a dot are dropped: "raw/a.json"
        // splits into 2 parts and is kept, while "raw/LICENSE" gives 1 part and is skipped.
        val assets = allAssets.filterKeys {
            !it.startsWith("raw/.DS_Store") && it.split(".").size >= 2
        }

        for (entry in assets.entries) {
            executors.execute { copyAssetFile(assetsFolder, entry, application, this, sizeCheck) }
        }

        // Shutdown stops new submissions, but copies already queued still run to completion.
        executors.shutdown()

        try {
            // Blocks up to Int.MAX_VALUE milliseconds; the Boolean result is not checked, so a
            // timeout does not set any failure flag.
            executors.awaitTermination(Int.MAX_VALUE.toLong(), TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            // An interrupted wait counts as a failure, so the version is not recorded and the copy
            // runs again next time.
            copySucceeded = false
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "$e", null, "unknown_file", "unknown_method", 0)
        }

        Statistics.statSticky(
            "android_startup_assets_copy", mapOf(
                "is_update" to boolToString(TextUtils.isEmpty(recordAppVersion)),
                "copy_result" to boolToString(copySucceeded),
                "copy_api_fail" to boolToString(copyApiFailed),
                "file_not_exist_after_copy" to boolToString(fileMissingAfterCopy),
                "file_size_not_eq_after_copy" to boolToString(fileSizeMismatchAfterCopy)
            )
        )

        if (!copySucceeded) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "copy failed", null, "unknown_file", "unknown_method", 0)
            return
        }

        // commit writes synchronously; if it returns false, the next launch repeats the full copy.
        val commit = preferences.edit().putString("app_version", appVersion).commit()
        if (!commit) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "refresh version_code failed", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Runs on a pool thread for one asset entry; the key is the asset path and the value is its
     * expected byte size.
     */
    private fun copyAssetFile(
        toDir: File,
        entry: Map.Entry<String, Long>,
        application: Application,
        task: CopyRawTask,
        sizeCheckEnable: Boolean
    ) {
        try {
            // Drops the first path segment, so "raw/sub/a.json" is written as "sub/a.json" under
            // toDir; a key with no separator is used unchanged.
            val fileName = entry.key.substringAfter(File.separatorChar)
            val file = File(toDir, fileName)
            // Parent directories are created for nested names so that FileOutputStream can open
            // the file.
            file.parentFile?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            if (!FileUtil.copyStream(
                    BufferedInputStream(application.assets.open(entry.key)),
                    BufferedOutputStream(FileOutputStream(file))
                )
            ) {
                task.copySucceeded = false
                task.copyApiFailed = true
                return
            }

            if (!file.exists()) {
                task.copySucceeded = false
                task.fileMissingAfterCopy = true
                return
            }

            // The check runs only after the file is known to exist, comparing its length with the
            // size recorded in RawResourceSizes.
            if (sizeCheckEnable && file.length() != entry.value) {
                task.copySucceeded = false
                task.fileSizeMismatchAfterCopy = true
                return
            }
        } catch (e: java.lang.Exception) {
            task.copySucceeded = false
            task.copyApiFailed = true
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "threadId " + Thread.currentThread(), e, "unknown_file", "unknown_method", 0)
            // After logging, the exception is handed to a posted action that rethrows it, so the
            // failure is not lost inside the pool.
            AppGlobals.postAction {
                throw e
            }
        }
    }

    /**
     * Encodes the statistic flags as "1" or "0".
     */
    private fun boolToString(value: Boolean): String {
        return if (value) "1" else "0"
    }
}
