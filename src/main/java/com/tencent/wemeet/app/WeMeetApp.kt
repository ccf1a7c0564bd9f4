/*
 * Passes each overridden Application lifecycle callback on to ApplicationDelegate, always after
 * the framework's super call has run. In attachBaseContext, this instance is registered with
 * createTarget before the base context is forwarded, so the delegate has its target before
 * onCreate or any later callback reaches it.
 */
package com.tencent.wemeet.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.tencent.wemeet.sdk.ApplicationDelegate

class WeMeetApp : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // 将生命周期转发给 SDK 的 Application 代理
        ApplicationDelegate.createTarget(this)
        // Must stay after createTarget so the delegate already holds this application.
        ApplicationDelegate.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ApplicationDelegate.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ApplicationDelegate.onLowMemory()
    }

    override fun onCreate() {
        super.onCreate()
        ApplicationDelegate.onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        ApplicationDelegate.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        ApplicationDelegate.onTrimMemory(level)
    }
}
