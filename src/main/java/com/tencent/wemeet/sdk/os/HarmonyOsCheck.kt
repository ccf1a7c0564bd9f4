package com.tencent.wemeet.sdk.os

/**
 * Exposes OsFeatureChecker.RomInfoProbe.isHarmonyOs as a no-argument function.
 */
internal object HarmonyOsCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return OsFeatureChecker.RomInfoProbe.isHarmonyOs
    }
}
