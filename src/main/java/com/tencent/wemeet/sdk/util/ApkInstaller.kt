/*
 * Launches the system package installer for a downloaded APK and also offers small package-manager
 * helpers. installApk first calls cleanupApkIfOutdated, which compares the archive's version code
 * with the running app's. That check deletes the file when it is older, cannot be parsed or the
 * check throws, and it also blocks installation when the file is missing. A file that passes is
 * handed to the installer as a file URI before Android N, or as a FileProvider content URI from N
 * on. The other helpers open an app's settings page, read screen state, and look up whether a
 * package is installed or its uid.
 */
package com.tencent.wemeet.sdk.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.AndroidRuntimeException
import androidx.core.content.pm.PackageInfoCompat
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File

object ApkInstaller {
    fun installApk(path: String): Boolean {
        // A true result means the file is absent or was just deleted, so there is nothing to
        // install.
        if (cleanupApkIfOutdated(path)) {
            return false
        }
        var packageURI: Uri?

        val file = File(path)
        packageURI = Uri.fromFile(file)

        val install = Intent(Intent.ACTION_VIEW)
        // Needed because the activity is started from the application context, not from an
        // activity.
        install.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            packageURI = WeMeetFileProvider.convertFilePathToFileProviderUri(
                AppGlobals.application,
                File(path)
            )
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Before N the installer reads the raw file, so the parent directory is made
            // executable and the APK readable by everyone so it can open the path.
            val parentFile = file.parentFile
            parentFile?.setExecutable(true, false)

            file.setReadable(true, false)
        }

        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "package_ready stat intent= $path", null,
            "unknown_file", "unknown_method", 0
        )

        install.setDataAndType(packageURI, "application/vnd.android.package-archive")
        // Returns true only when the installer activity was started; a missing handler or a
        // runtime start error is logged and gives false.
        try {
            AppGlobals.application.startActivity(install)
            return true
        } catch (e: ActivityNotFoundException) {
            LogHelper.logError(e, e.toString())
        } catch (e: AndroidRuntimeException) {
            LogHelper.logError(e, e.toString())
        }
        return false
    }

    /**
     * Returns true when installation must be skipped. Example: with the running version at 120, an
     * APK at 118 is deleted and true is returned, while an APK at 120 or 121 is kept and false is
     * returned. Any exception, such as failing to read either version, also deletes the file.
     */
    private fun cleanupApkIfOutdated(path: String): Boolean {
        try {
            if (!File(path).exists()) {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "VersionCodeChecker: apk not exists: $path", null,
                    "unknown_file", "unknown_method", 0
                )
                return true
            }
            if (isApkVersionOlder(path)) {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "VersionCodeChecker: will delete $path", null,
                    "unknown_file", "unknown_method", 0
                )
                deleteApk(path)
                return true
            } else {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "VersionCodeChecker: not delete $path", null,
                    "unknown_file", "unknown_method", 0
                )
            }
        } catch (e: Exception) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "VersionCodeChecker: check error, will delete apk $path", e,
                "unknown_file", "unknown_method", 0
            )
            deleteApk(path)
            return true
        }
        return false
    }

    private fun deleteApk(path: String) {
        try {
            val file = File(path)
            val delete = file.delete()
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "delete apk $path: $delete", null,
                "unknown_file", "unknown_method", 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "VersionCodeChecker: delete error: $path", e,
                "unknown_file", "unknown_method", 0
            )
        }
    }

    private fun isApkVersionOlder(path: String): Boolean {
        val context: Context = AppGlobals.application
        val selfVersionCode = getVersionCode(context)
        val apkVersionCode = getApkVersionCode(context, path)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "VersionCodeChecker: selfVersionCode = $selfVersionCode, apkVersionCode = $apkVersionCode", null,
            "unknown_file", "unknown_method", 0
        )
        // An archive the package manager cannot parse has no version, so it is treated as older
        // and gets deleted.
        return if (apkVersionCode == null) {
            true
        } else apkVersionCode < selfVersionCode
    }

    private fun getApkVersionCode(context: Context, path: String): Long? {
        val packageInfo =
            context.packageManager.getPackageArchiveInfo(path, 0) ?: return null
        return PackageInfoCompat.getLongVersionCode(packageInfo)
    }

    private fun getVersionCode(context: Context): Long {
        return PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(
                context.packageName, 0
            )
        )
    }

    fun openSelfAppSettings() {
        val packageName = AppGlobals.application.packageName
        openAppSettings(packageName)
    }

    fun openAppSettings(packageName: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        AppGlobals.application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun isScreenOn(context: Context): Boolean {
        // Uses isInteractive from API 20 and the older isScreenOn below it; a missing PowerManager
        // counts as screen off.
        return ((context.getSystemService(Context.POWER_SERVICE)) as? PowerManager)?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
                it.isInteractive
            else
                it.isScreenOn
        } ?: false
    }

    fun isPackageInstalled(pkgName: String, context: Context): Boolean {
        return getPackageInfoOrNull(pkgName, context) != null
    }

    /**
     * Any lookup failure, including the package not being installed, is logged and turned into
     * null.
     */
    private fun getPackageInfoOrNull(pkgName: String, context: Context): PackageInfo? {
        return try {
            context.packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES)
        } catch (e: Exception) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "$e.toString", null,
                "unknown_file", "unknown_method", 0
            )
            null
        }
    }

    fun getPackageUid(pkgName: String, context: Context): Int {
        val packageInfo = getPackageInfoOrNull(pkgName, context)
        // -1 means the package or its application info was not found.
        return packageInfo?.applicationInfo?.uid ?: -1
    }
}
