package com.tencent.wemeet.sdk.security

import android.content.Context

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The advanced file checks run only when the basic check is negative. Any exception from either
 * check is logged and the result falls through to false, so an error never reports an emulator.
 */
suspend fun isEmulator(appContext: Context): Boolean = withContext(Dispatchers.Default) {
    try {
        if (EmulatorDetector.checkBasic(appContext)) {
            return@withContext true
        }

        if (EmulatorDetector.checkAdvanced()) {
            return@withContext true
        }
    } catch (e: Exception) {

        LoggerHolder.log(3, LogTag.DEFAULT.name, "isEmulator: ${e.message}", null, "unknown_file", "unknown_method", 0)

    }

    // Reached when both checks are negative or one of them threw.
    false
}

/**
 * 检查基本模拟器文件信息
 * 判断设备信息、设备名，从传感器个数判断，检查编译信息文件等
 */
suspend fun checkBasic(appContext: Context): Boolean = withContext(Dispatchers.Default) {
    // A positive build check returns at once, so none of the scored checks below run.
    if (EmulatorDetector.isEmulatorBuild(appContext)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "checkDeviceInfo", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    // Score where each weak signal adds 1 and each strong signal adds 10. For example, no camera,
    // no flash and no Bluetooth give 3, which is still not enough; any single strong signal gives
    // at least 10.
    var num = 0
    if (EmulatorDetector.hasFewSensors(appContext)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "getSensorNumber", null, "unknown_file", "unknown_method", 0)
        num++
    }
    if (!EmulatorDetector.hasCamera(appContext)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "supportCamera", null, "unknown_file", "unknown_method", 0)
        num++
    }
    if (!EmulatorDetector.hasBluetooth(appContext)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "supportBluetooth", null, "unknown_file", "unknown_method", 0)
        num++
    }
    if (!EmulatorDetector.hasCameraFlash(appContext)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "supportCameraFlash", null, "unknown_file", "unknown_method", 0)
        num++
    }
    if (!EmulatorDetector.hasLightSensor(appContext)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "hasLightSensor", null, "unknown_file", "unknown_method", 0)
        num++
    }
    if (EmulatorDetector.isProductEmulator()) {
        num++
    }
    if (EmulatorDetector.isManufacturerEmulator()) {
        num++
    }
    if (EmulatorDetector.isBrandEmulator()) {
        num++
    }
    if (EmulatorDetector.isDeviceEmulator()) {
        num++
    }
    if (EmulatorDetector.isModelEmulator()) {
        num++
    }
    if (EmulatorDetector.isHardwareEmulator()) {
        num++
    }
    if (EmulatorDetector.hasGoldfishDriverFile()) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "hasEth0Interface", null, "unknown_file", "unknown_method", 0)
        num++
    }
    // Both conditions must hold for this single point; either one alone adds nothing.
    if (
        EmulatorDetector.isBluestacksGl() &&
        EmulatorDetector.hasAppAnalysisInstaller(appContext)
    ) {
        num++
    }
    if (EmulatorDetector.hasTaintClass()) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "checkOpenGL", null, "unknown_file", "unknown_method", 0)
        // Weighted 10 so this signal alone passes the threshold.
        num += 10
    }
    if (EmulatorDetector.isMonkeyUser()) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "isUserAMonkey", null, "unknown_file", "unknown_method", 0)
        num += 10
    }
    // These checks touch the file system, so they run on the IO dispatcher
    withContext(Dispatchers.IO) {
        // Weighted 10 like the other checks in this block, so any one of them alone decides the
        // result.
        if (EmulatorDetector.hasEth0Interface()) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "checkShareFolder", null, "unknown_file", "unknown_method", 0)
            num += 10
        }
        if (EmulatorDetector.isX86Cpu()) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "checkIsNotRealPhone", null, "unknown_file", "unknown_method", 0)
            num += 10
        }
        if (EmulatorDetector.hasX86Abi()) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "checkCpuAbiX86", null, "unknown_file", "unknown_method", 0)
            num += 10
        }
    }
    // 如果三条以上满足说明是模拟器
    num > 3
}

/**
 * 检查高级模拟器文件
 */
suspend fun checkAdvanced(): Boolean = withContext(Dispatchers.Default) {
    // Each check returns true on its own, with no scoring, so the order only decides which log
    // line is written and how many file lookups run.
    LoggerHolder.log(6, LogTag.DEFAULT.name, "checkAdvanced", null, "unknown_file", "unknown_method", 0)
    if (EmulatorDetector.fileExists(EmulatorDetector.genySockets)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "checkFiles(GENY_FILES)", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    if (EmulatorDetector.fileExists(EmulatorDetector.andyFiles)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "checkFiles(ANDY_FILES)", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    if (EmulatorDetector.fileExists(EmulatorDetector.noxFiles)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "checkFiles(NOX_FILES)", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    if (EmulatorDetector.isGoldfish()) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "checkQEmuDrivers", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    if (EmulatorDetector.fileExists(EmulatorDetector.qemuSockets)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "checkFiles(PIPES)", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    if (EmulatorDetector.fileExists(EmulatorDetector.x86Files)) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "checkFiles(X86_FILES)", null, "unknown_file", "unknown_method", 0)
        return@withContext true
    }
    // No marker matched.
    false
}
