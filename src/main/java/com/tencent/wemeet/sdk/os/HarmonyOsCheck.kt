package com.tencent.wemeet.sdk.os

/**
 * Exposes ROMs.RomInfoDetector.checkHuawei as a no-argument function.
 */
internal object HarmonyOsCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return ROMs.RomInfoDetector.checkHuawei()
    }
}
