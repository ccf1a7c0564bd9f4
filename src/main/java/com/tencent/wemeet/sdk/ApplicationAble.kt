/*
 * Declares the application lifecycle callbacks that an app-level implementation must handle.
 */
package com.tencent.wemeet.sdk

import android.content.Context
import android.content.res.Configuration

interface ApplicationAble {

    fun onCreate()

    fun onLowMemory()

    fun onTrimMemory(level: Int)

    fun onTerminate()

    fun onConfigurationChanged(newConfig: Configuration)

    fun attachBaseContext(base: Context)
}
