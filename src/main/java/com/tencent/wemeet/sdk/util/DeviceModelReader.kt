/*
 * Returns the platform's Build.MODEL string each time it is invoked.
 */
package com.tencent.wemeet.sdk.util

import android.os.Build

internal object DeviceModelReader : Function0<String> {
    override fun invoke(): String = readModel()

    fun readModel(): String {
        val model = Build.MODEL
        return model
    }
}
