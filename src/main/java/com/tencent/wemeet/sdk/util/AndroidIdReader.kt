/*
 * Reads the Android ID from system settings through the given context's content resolver, with a
 * fresh read on every invocation.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.provider.Settings

internal class AndroidIdReader(private val context: Context) : Function0<String> {
    override fun invoke(): String = readAndroidId()

    fun readAndroidId(): String {
        val androidId = Settings.System.getString(context.getContentResolver(), "android_id")
        return androidId
    }
}
