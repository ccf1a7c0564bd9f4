/*
 * Returns Build.MANUFACTURER, the platform's device maker string, on each invocation.
 */
package com.tencent.wemeet.sdk.util

import android.os.Build

internal object ManufacturerReader : Function0<String> {
    override fun invoke(): String = readManufacturer()

    fun readManufacturer(): String {
        val manufacturer = Build.MANUFACTURER
        return manufacturer
    }
}
