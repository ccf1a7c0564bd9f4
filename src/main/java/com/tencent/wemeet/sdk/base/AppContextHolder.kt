package com.tencent.wemeet.sdk.base

import android.app.Application

/**
 * The Application of an SDK process, kept from TMSDK.initOnApplicationCreate on.
 */
object AppContextHolder {
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
