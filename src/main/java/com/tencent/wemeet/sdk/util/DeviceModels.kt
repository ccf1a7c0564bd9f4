/*
 * Answers device checks by exact, case-sensitive membership of a model string in one of two fixed
 * lists, and by comparing the build brand to two names.
 */
package com.tencent.wemeet.sdk.util

import android.os.Build
import java.util.Locale

object DeviceModels {

    private val whitelistModels = arrayListOf(
        "LYA-AL00",
    )

    fun isWhitelistedModel(model: String): Boolean {
        return model in whitelistModels
    }

    fun isSpecialModel(model: String): Boolean {
        val specialModels = arrayOf(
            "TAH-AN00m",
        )
        return model in specialModels
    }

    fun isHonorOrHuawei(): Boolean {
        // Build.BRAND is lowercased with the default locale before each comparison, so brand
        // matching ignores case.
        return Build.BRAND.lowercase(Locale.getDefault()) == "honor" || Build.BRAND.lowercase(Locale.getDefault()) == "huawei"
    }
}
