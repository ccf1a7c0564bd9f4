/*
 * Answers whether packages from a given set are installed, using the context's package manager.
 * containsInstalledApp stops at the first installed package it finds and returns true.
 * countInstalledApps checks every package and returns how many are installed. Both rely on
 * isAppInstalled, which treats a failed lookup as not installed, and each installed hit is written
 * to the info log with its package name.
 */
@file:JvmName("AppInstallChecker")

package com.tencent.wemeet.sdk.security

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * An empty set never enters the loop, so the result is false.
 */
fun Context.containsInstalledApp(packageNameList: Set<String>): Boolean {
    for (packageName in packageNameList) {
        if (isAppInstalled(this, packageName)) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkRiskApp isInstallThisApp:$packageName", null, "unknown_file", "unknown_method", 0)
            return true
        }
    }
    return false
}

fun Context.countInstalledApps(packageNameList: Set<String>): Long {
    var appInstalledNumber: Long = 0
    // An empty set skips the scan and only logs its size, so the returned count stays 0.
    if (packageNameList.isEmpty()) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkAntiFraud packageNameList:${packageNameList.size}", null, "unknown_file", "unknown_method", 0)
    } else {
        for (packageName in packageNameList) {
            val isInstalled = isAppInstalled(this, packageName)
            if (isInstalled) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkAntiFraud isInstallThisApp:$packageName", null, "unknown_file", "unknown_method", 0)
                appInstalledNumber++
            }
        }
    }
    return appInstalledNumber
}

/**
 * A package counts as installed only when getPackageInfo returns a non-null PackageInfo.
 * NameNotFoundException is logged at error level and yields false, while any other exception
 * reaches the caller.
 */
private fun isAppInstalled(context: Context, packageName: String): Boolean {
    val packageManager = context.packageManager
    return try {
        val packageInfo: PackageInfo? =
            packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS)
        packageInfo != null
    } catch (e: PackageManager.NameNotFoundException) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "NameNotFoundException error: ${e.message}", null, "unknown_file", "unknown_method", 0)
        false
    }
}
