/*
 * Reports as "true" or "false" whether the screen size class is large or bigger.
 */
package com.tencent.wemeet.sdk.util

import com.tencent.wemeet.sdk.app.AppGlobals

internal object TabletFlagFormatter : Function0<String> {
    override fun invoke(): String = formatTabletFlag()

    fun formatTabletFlag(): String {
        val config = AppGlobals.getApplication().getResources().getConfiguration().screenLayout
        // Mask 15 keeps the size bits, where 3 is large and 4 is xlarge. Size 2 (normal) therefore
        // gives false.
        val isLargeScreen = (config and 15) >= 3
        return if (isLargeScreen) "true" else "false"
    }
}
