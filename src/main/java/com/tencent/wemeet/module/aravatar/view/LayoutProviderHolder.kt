/*
 * Picks one LayoutProvider when the object is first initialized: TableLayoutProvider on large
 * screens and FixedLayoutProvider otherwise.
 */
package com.tencent.wemeet.module.aravatar.view

import android.content.res.Configuration
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object LayoutProviderHolder {
    private var layoutProvider: LayoutProvider = if (isLargeScreen()) TableLayoutProvider() else FixedLayoutProvider()

    fun getLayoutProvider(): LayoutProvider {
        // Each call writes an info log that names the chosen provider.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "the Device is: $layoutProvider", null, "unknown_file", "unknown_method", 0)
        return layoutProvider
    }

    private fun isLargeScreen(): Boolean {
        val screenLayout =
            AppGlobals.application.resources.configuration.screenLayout
        // Masking keeps only the size class, so both large and extra-large screens count as large.
        return (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
