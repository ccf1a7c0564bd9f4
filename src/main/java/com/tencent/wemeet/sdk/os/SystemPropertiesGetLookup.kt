/*
 * Finds android.os.SystemProperties.get(String) by reflection, printing the error and returning
 * null on failure.
 */
package com.tencent.wemeet.sdk.os

import java.lang.reflect.Method

internal object SystemPropertiesGetLookup : () -> Method? {
    override fun invoke(): Method? {
        return runCatching {
            val cl = Class.forName("android.os.SystemProperties")
            cl.getMethod("get", String::class.java)
        }.onFailure { it.printStackTrace() }.getOrNull()
    }
}
