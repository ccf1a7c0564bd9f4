package com.tencent.wemeet.sdk.appcommon.remote

/**
 * Starts the web process's own initialization once it is connected to the main process.
 */
interface WebProcessInitializer {
    fun initWeb()
}
