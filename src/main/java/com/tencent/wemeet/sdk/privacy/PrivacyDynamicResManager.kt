/*
 * Answers permission-resource queries from ServiceServer: a title and content for a permission,
 * plus whether permission notices are enabled. In the main process both come from local state. The
 * wording store holds the text, and service events update it and the cached switch. A sub process
 * instead blocks the calling thread on suspending fetches. register() must run so ServiceServer
 * routes its queries to this object.
 */
package com.tencent.wemeet.sdk.privacy

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.remote.ServiceServer
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.runBlocking

object PrivacyDynamicResManager : ServiceServer.PermissionResourceCallback {
    // both are created on first use
    private val wordingResLazy = lazy { PermissionWordingStore() }
    private val personalServiceLazy = lazy { PrivacyPersonalServiceProvider() }
    /**
     * Stays false until PermissionSwitchCallback reports a value, so main-process reads before
     * that event see notices as disabled.
     */
    private var cachedEnable = false

    private val wordingRes: PermissionWordingStore
        get() {
            return wordingResLazy.value
        }

    private val personalService: Service
        get() {
            return personalServiceLazy.value
        }

    /**
     * Every read checks which process it runs in. In a sub process, each read blocks the calling
     * thread until the suspending fetch returns.
     */
    val isPermissionNotifyEnable: Boolean
        get() {
            // outside a sub process the value pushed by the service is used
            return if (!ProcessHelper.isSubProcess(AppGlobals.getApplication())) {
                cachedEnable
            } else runBlocking {
                permissionNotifyEnable()
            }
        }

    fun updateWording(map: Variant.Map) {
        applyPermissionMap(map)
    }

    fun setCachedEnable(enable: Boolean) {
        cachedEnable = enable
    }

    fun register() {
        // the first call initializes the service
        callPersonalService()
        ServiceServer.permissionResourceCallback = this
    }

    private fun applyPermissionMap(map: Variant.Map) {
        // Replaces the whole map rather than merging into it, so any key missing from the update
        // loses its wording.
        wordingRes.wordingMap = map.copy()
    }

    private fun callPersonalService() {
        // Reading personalService here forces the lazy provider to be created before the call is
        // made.
        personalService.call(0, null, null)
    }

    fun getPermissionWording(permissionKey: String): Pair<String, String> {
        if (ProcessHelper.isSubProcess(AppGlobals.getApplication())) {
            return runBlocking { fetchPermissionWording(permissionKey) }
        }

        // a key matches when the permission contains it, ignoring case
        wordingRes.wordingMap.keys().forEach {
            // The first key in iteration order that matches wins. For example,
            // "android.permission.RECORD_AUDIO" contains "audio" and so gets the microphone
            // wording.
            if (permissionKey.contains(it.asString(), ignoreCase = true)) {
                // If a matching key has no map value, this skips to the next key instead of
                // returning.
                val valueMap = wordingRes.wordingMap.getMap(it.asString()) ?: return@forEach
                return Pair(
                    valueMap.getString("title"),
                    valueMap.getString("content")
                )
            }
        }
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "not found wording $permissionKey, $wordingRes", null, "unknown_file", "unknown_method", 0)
        // When no key matches, the caller gets two empty strings rather than an error.
        return Pair("", "")
    }

    override fun queryPermissionRes(permission: String?): MutableMap<Any, Any> {
        // the "enable" query only needs the switch value
        if (permission == "enable") {
            // For the switch query, title and content are fixed placeholder strings, not wording.
            return mutableMapOf("enable" to isPermissionNotifyEnable, "title" to "title", "content" to "content")
        }
        // A null permission becomes a key that matches no wording entry, so in the main process it
        // returns empty title and content.
        val permissionWording = getPermissionWording(permission ?: "")
        return mutableMapOf(
            "title" to permissionWording.first,
            "content" to permissionWording.second,
            "enable" to isPermissionNotifyEnable
        )
    }
}
