/*
 * Forwards each application lifecycle call to one implementation created by reflection.
 * createTarget must run before any other method here, because every override reads the lateinit
 * target and would throw UninitializedPropertyAccessException first.
 */
package com.tencent.wemeet.sdk

import android.app.Application
import android.content.Context
import android.content.res.Configuration

internal object ApplicationDelegate : ApplicationAble {

    lateinit var target: ApplicationAble


    // Instantiates the app-level implementation by reflection
    fun createTarget(application: Application) {
        // The named class must exist, have a public constructor taking an Application and
        // implement ApplicationAble. Otherwise this throws ClassNotFoundException,
        // NoSuchMethodException or ClassCastException, and target stays unset.
        target = Class.forName("com.tencent.wemeet.app.App")
            .getConstructor(Application::class.java)
            .newInstance(application) as ApplicationAble
    }

    override fun onCreate() {
        target.onCreate()
    }

    override fun onLowMemory() {
        target.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        target.onTrimMemory(level)
    }

    override fun onTerminate() {
        target.onTerminate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        target.onConfigurationChanged(newConfig)
    }

    override fun attachBaseContext(base: Context) {
        target.attachBaseContext(base)
    }
}
