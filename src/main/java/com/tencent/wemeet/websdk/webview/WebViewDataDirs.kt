/*
 * Gives the current process its own WebView and X5 WebView data-directory suffix and clears lock
 * files that another process holds. setUpDataDirectory picks suffixes from the process name and
 * applies one of them. It then passes each collected suffix to lockDirectorySuffix, which builds
 * the lock-file paths that lockFile probes. Any exception in setUpDataDirectory is caught and
 * logged.
 */
package com.tencent.wemeet.websdk.webview

import android.os.Build
import android.text.TextUtils
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.DeviceModels
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.io.RandomAccessFile

/**
 * WebView 数据目录设置相关工具类
 */
object WebViewDataDirs {

    private const val WEBVIEW_DIR_PREFIX = "app_webview"
    private const val HWS_WEBVIEW_DIR_PREFIX = "app_hws_webview"
    private const val X5_WEBVIEW_DIR_PREFIX = "app_x5webview"
    private const val LOCK_FILE_NAME = "webview_data.lock"
    private const val X5_LOCK_FILE_NAME  = "webview_data_x5.lock"

    /**
     * 设置 WebView 数据存储目录（仅 API 28 及以上生效）
     */
    fun setUpDataDirectory() {
        // setDataDirectorySuffix exists only from API 28, so older devices keep the shared default
        // directories.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            val lockFileList = HashSet<String>()
            // Example: in process "pkg:web" the master suffix is "_pkg:web", and
            // lockDirectorySuffix later joins it as app_webview_pkg:web. An empty process name
            // falls back to the package name.
            val masterSuffix = "_" + if (TextUtils.isEmpty(ProcessHelper.getCurrentProcessName(AppGlobals.getApplication()))) {
                AppGlobals.getApplication().packageName
            } else {
                ProcessHelper.getCurrentProcessName(AppGlobals.getApplication())
            }
            lockFileList.add(masterSuffix)
            if (!ProcessHelper.isWemeetMainProcess(AppGlobals.getApplication())) {
                applyDataDirectorySuffix(ProcessHelper.getCurrentProcessName(AppGlobals.getApplication()))
            } else {
                // Example: the main process of package "pkg" applies "pkg_main" and locks
                // "_pkg_main" as well as its master suffix. The set stores a repeated suffix only
                // once.
                val appSuffix = "${AppGlobals.getApplication().packageName}_main"
                lockFileList.add("_$appSuffix")
                applyDataDirectorySuffix(appSuffix)
            }
            for (suffix in lockFileList) {
                lockDirectorySuffix(suffix)
            }
        } catch (ex: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "webview data directory set error: ${ex.message}", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * 设置 app 的 WebView 数据存储目录
     * 以WebView 及 QQ X5WebView 为目标设置 Suffix
     */
    private fun applyDataDirectorySuffix(suffix: String) {
        // Android's WebView throws IllegalStateException if the suffix is set after a WebView has
        // been initialised in the process. setUpDataDirectory catches that exception and logs it.
        android.webkit.WebView.setDataDirectorySuffix(suffix)
        com.tencent.smtt.sdk.WebView.setDataDirectorySuffix(suffix)
    }

    /**
     * 锁定使用当前 Suffix 所对应的文件目录
     */
    private fun lockDirectorySuffix(suffix: String) {
        val appDataDir = File(AppGlobals.getApplication().dataDir.absolutePath)
        // 荣耀/华为设备额外处理 hws webview 目录
        if (DeviceModels.isHonorOrHuawei()) {
            lockFile(suffix, "${appDataDir.absolutePath}/${HWS_WEBVIEW_DIR_PREFIX}${suffix}/${LOCK_FILE_NAME}")
        }
        // Webview 锁定固定目录后缀的文件
        lockFile(suffix, "${appDataDir.absolutePath}/${WEBVIEW_DIR_PREFIX}${suffix}/${LOCK_FILE_NAME}")
        // X5WebView 锁定固定目录后缀的文件
        lockFile(suffix, "${appDataDir.absolutePath}/${X5_WEBVIEW_DIR_PREFIX}${suffix}/${X5_LOCK_FILE_NAME}")
    }

    // 锁文件已被占用时删除并重建
    private fun lockFile(suffix: String, filePath: String) {
        val lockFile = File(filePath)
        // A missing lock file is left alone; only an existing one is probed.
        if (lockFile.exists()) {
            var randomAccessFile: RandomAccessFile? = null
            try {
                randomAccessFile = RandomAccessFile(lockFile, "rw")
                // tryLock returns null when another process holds the lock. It throws
                // OverlappingFileLockException if this process already holds it, and the catch
                // below logs that.
                val lock = randomAccessFile.channel.tryLock()
                if (lock != null) {
                    // A free lock is released at once, so the probe itself holds nothing.
                    lock.close()
                } else {
                    val deleted = FileUtil.deleteFile(lockFile)
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "deleted is $deleted, exist: ${lockFile.exists()}", null, "unknown_file", "unknown_method", 0)
                    // The file is recreated only when the delete reported success and the file is
                    // really gone.
                    if (deleted && !lockFile.exists()) {
                        FileUtil.createFile(lockFile)
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "create success, exist: ${lockFile.exists()}", null, "unknown_file", "unknown_method", 0)
                    }
                }
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "lock webview file success, suffix: $suffix", null, "unknown_file", "unknown_method", 0)
            } catch (ex: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "lock webview_data.lock failed: ${ex.message}", null, "unknown_file", "unknown_method", 0)
            } finally {
                // Closing the file also closes its channel and releases any lock on it.
                randomAccessFile?.close()
            }
        }
    }

}
