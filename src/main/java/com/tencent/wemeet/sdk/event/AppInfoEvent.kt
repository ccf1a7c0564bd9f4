/*
 * Immutable event pairing an app UID with an app ID.
 */
package com.tencent.wemeet.sdk.event

class AppInfoEvent(private val appUid: String, private val appId: String) {
    fun getAppUid(): String {
        return appUid
    }

    fun getAppId(): String {
        return appId
    }
}
