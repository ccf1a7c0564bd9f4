/*
 * Runs the environment checks in the caller's coroutine context and logs the root, emulator,
 * risk-app and anti-fraud results with the time taken. It then switches to the main thread, where
 * it reports the root flag to the application view model. If shouldCheckEnvironment allows it, it
 * also triggers action 45, then marks the root check as passed.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.security.EnvironmentChecker
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkRootAndEmulator(){
    // root检测，模拟器检测
    val st = System.currentTimeMillis()
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "check root or emulator or app start", null, "unknown_file", "unknown_method", 0)
    // This runs before the flags are read, so the cost time logged below includes this check.
    EnvironmentChecker.checkEnvironment()

    val isRoot = EnvironmentChecker.isRootDevice
    val isEmu = EnvironmentChecker.isEmulator
    val isRiskApp = EnvironmentChecker.isUsingRiskApp
    val antiFraudAppNumber = EnvironmentChecker.antiFraudResult
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isRoot? $isRoot isEmulator $isEmu cost time " + (System.currentTimeMillis() - st), null, "unknown_file", "unknown_method", 0)
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isUsingRiskApp? $isRiskApp usingAntiFraudAppNumber: $antiFraudAppNumber", null, "unknown_file", "unknown_method", 0)
    withContext(Dispatchers.Main) {
        // The root result is sent as the string "1" or "0", not as a boolean.
        val rootValue = if (isRoot) "1" else "0"
        // action 22: report the root detection result
        AppInitializer.applicationVm.handle(
            22, Variant.CREATOR.ofMap(
                "is_root" to rootValue
            )
        )
        // Action 45 is sent only when the checker allows an environment check. Otherwise only the
        // root report goes out.
        if (EnvironmentChecker.shouldCheckEnvironment()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActionExecAppCheck", null, "unknown_file", "unknown_method", 0)
            AppInitializer.applicationVm.handle(45)
        }
        // This is set last, after the root report and the optional action 45 have been handed to
        // the view model.
        AppInitializer.setRootCheckPassed(true)
    }
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "send root and emulator event", null, "unknown_file", "unknown_method", 0)
}
