/*
 * Runs device environment checks and caches their outcomes in a private SharedPreferences file.
 * checkEnvironment first asks shouldCheckEnvironment, which requires the privacy agreement to be
 * granted and at least a day since the stored check time. It then runs the root, emulator and app
 * checks on Dispatchers.IO, and each check writes its result to its own preference key.
 * isRootDevice, isEmulator, isUsingRiskApp and antiFraudResult only read those cached values,
 * defaulting to false or 0 before any check has stored them. isUsingVpn instead queries
 * ConnectivityManager live on each read.
 */
package com.tencent.wemeet.sdk.security

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import com.tencent.wemeet.ktextensions.isPrivacyAgreementGranted
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object EnvironmentChecker {

    /**
     * The preferences file is opened lazily on first access, so AppGlobals.application must
     * already be set before any property or check here is used.
     */
    private val prefLazy = lazy {
        AppGlobals.application.getSharedPreferences("3CEMr9jMfTTYLBvOdUUK", Context.MODE_PRIVATE)
    }
    private val prefs: SharedPreferences get() = prefLazy.value

    val isRootDevice: Boolean
        get() = prefs.getBoolean("xq5WdzP0vzhlPqZy3bml", false)

    val isEmulator: Boolean
        get() = prefs.getBoolean("1et6nvRyegmX9YPhfVQk", false)

    val isUsingRiskApp: Boolean
        get() = prefs.getBoolean("kYkVLpeZwp5b9qsKnq81", false)

    val antiFraudResult: Long
        get() = prefs.getLong("chYui5pzggsGTHztbUQQ", 0)

    val isUsingVpn: Boolean
        get() {
            try {
                val cm = AppGlobals.application
                    .getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                // Below API 23, every network from allNetworks is inspected and any VPN transport
                // gives true. From API 23 on, only the active network is inspected. Any exception
                // is logged and reported as false.
                return if (Build.VERSION.SDK_INT < 23) {
                    val networks = cm.allNetworks
                    for (i in networks.indices) {
                        if (hasVpnTransport(networks[i], cm)) {
                            return true
                        }
                    }
                    false
                } else {
                    hasVpnTransport(cm.activeNetwork, cm)
                }
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
                return false
            }
        }

    /**是否需要检查环境安全*/
    suspend fun shouldCheckEnvironment(): Boolean {
        val now = System.currentTimeMillis()
        val oldTime = prefs.getLong("CHECK_LAST_TIME", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "EnvironmentChecker: checkEnvironment now:${now} old:$oldTime check:${now - oldTime}", null, "unknown_file", "unknown_method", 0)
        val privacyAgreed = AppGlobals.application.isPrivacyAgreementGranted()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "privacyAgreed $privacyAgreed", null, "unknown_file", "unknown_method", 0)
        // The interval is 86,400,000 ms. With no stored time, oldTime is 0, so a first run passes
        // this test and then depends only on privacy consent.
        val lessOneDay = now - oldTime < 24 * 60 * 60 * 1000
        if (lessOneDay) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "check interval less than 1 day", null, "unknown_file", "unknown_method", 0)
        }
        return !lessOneDay && privacyAgreed
    }

    /**进行环境检查*/
    suspend fun checkEnvironment() {
        if (!shouldCheckEnvironment()) {
            return
        }
        // The checks run one after another, each suspending until its IO work finishes, so the
        // root result is stored before emulator detection starts.
        checkRoot()
        checkEmulator()
        checkApp(riskAppPackages, antiFraudPackages, false)
    }

    private suspend fun checkRoot() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "EnvironmentChecker: start checkRoot", null, "unknown_file", "unknown_method", 0)
        withContext(Dispatchers.IO) {
            // This calls the unqualified function isRootDevice(), not the property of the same
            // name. An exception is printed, logged and stored as false, so a failing root check
            // reads as not rooted.
            val result: Boolean = try {
                isRootDevice()
            } catch (e: Exception) {
                e.printStackTrace()
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
                false
            }
            prefs.edit().putBoolean("xq5WdzP0vzhlPqZy3bml", result).apply()
        }
    }

    private suspend fun checkEmulator() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "EnvironmentChecker: start checkEmulator", null, "unknown_file", "unknown_method", 0)
        withContext(Dispatchers.IO) {
            val result = EmulatorDetector.isEmulator(AppGlobals.application)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "EnvironmentChecker: checkEmulator: $result", null, "unknown_file", "unknown_method", 0)
            prefs.edit().putBoolean("1et6nvRyegmX9YPhfVQk", result).apply()
        }
    }

    val riskAppPackages: Set<String> = setOf(
        "www.online157.com",
        "www.com.rel113",
        "www.tabcol166.com",
        "www.com.cctv50",
        "zxc.xyz.abc.msky",
        "sdr.edc.abc.msky",
        "www.com.answer114",
        "com.loan.test1"
    )

    val antiFraudPackages: Set<String> = setOf(
        "com.hicorenational.antifraud",
        "com.bestmind.antifraud",
        "com.skycomm.anti.fraud",
        "com.gaibo.preventfraud"
    )

    /**
     * 检查风险 App 与反诈 App 的安装情况
     *
     * @param updateCheckTime true: 需要更新检查时间
     */
    suspend fun checkApp(
        riskPackages: Set<String>,
        antiFraudPackages: Set<String>,
        updateCheckTime: Boolean
    ) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "EnvironmentChecker: start check app", null, "unknown_file", "unknown_method", 0)
        withContext(Dispatchers.IO) {
            // Both scans finish before anything is stored. The two results go through separate
            // editors with apply, so they are written asynchronously rather than as one atomic
            // update.
            val checkRiskAppResult =
                AppGlobals.application.containsInstalledApp(riskPackages)
            val checkAntiFraudResult =
                AppGlobals.application.countInstalledApps(antiFraudPackages)
            prefs.edit().putBoolean("kYkVLpeZwp5b9qsKnq81", checkRiskAppResult).apply()
            prefs.edit().putLong("chYui5pzggsGTHztbUQQ", checkAntiFraudResult).apply()
            // The time stored here is read after the scans finish, not when the check started, so
            // the next day-long interval counts from the end of this check. checkEnvironment
            // passes false here, so its own runs never write this time.
            if (updateCheckTime) {
                prefs.edit().putLong("CHECK_LAST_TIME", System.currentTimeMillis()).apply()
            }
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "EnvironmentChecker: end check app checkRiskAppResult:$checkRiskAppResult checkAntiFraudResult:$checkAntiFraudResult", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * A null network, as when there is no active network on API 23 and above, yields false.
     * Missing capabilities also yield false.
     */
    private fun hasVpnTransport(networkInfo: Network?, cm: ConnectivityManager): Boolean {
        if (networkInfo == null) {
            return false
        }
        val cap = cm.getNetworkCapabilities(networkInfo)
        // 4 为 VPN 传输类型
        return cap != null && cap.hasTransport(4)
    }
}
