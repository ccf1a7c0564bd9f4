/*
 * Runs rom detection through OsFeatureChecker.RomInfoProbe and logs each result. One function
 * matches properties read by the getprop sub-process. The suspend function runs the full probe and
 * stores the result.
 */
package com.tencent.wemeet.sdk.os

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@Suppress("unused")
fun detectsRomInfoByGetProp(): OsFeatureChecker.RomInfo? {
    return OsFeatureChecker.RomInfoProbe.matchProperties(OsFeatureChecker.SystemPropertyReader::getPropBySubProcess)
        .also {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "detectsRomInfoByGetProp: $it", null,
                "unknown_file", "unknown_method", 0
            )
        }
}

/**
 * Detects the rom info and stores the result.
 */
suspend fun detectedRomInfo(): OsFeatureChecker.RomInfo? {
    LoggerHolder.log(
        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "start rom detection", null,
        "unknown_file", "unknown_method", 0
    )
    val romInfo = OsFeatureChecker.RomInfoProbe.detectRomInfo()
    LoggerHolder.log(
        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "rom info = $romInfo", null,
        "unknown_file", "unknown_method", 0
    )
    // The result is stored before it is returned, even when it is null.
    OsFeatureChecker.RomInfoStore.saveRomInfo(romInfo)
    return romInfo
}
