/*
 * Holds the built-in title and description text for each permission group, keyed by a short name
 * such as "camera". PrivacyDynamicResManager matches Android permission names against these keys.
 * The whole map can be replaced at runtime by wording pushed from a service event.
 */
package com.tencent.wemeet.sdk.privacy

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * The string lookups need the application from AppGlobals, so this class can be built only once
 * that application is available; PrivacyDynamicResManager creates it lazily on first use.
 */
class PermissionWordingStore {

    /**
     * Each entry maps a key to a map with "title" and "content" strings, resolved once when the
     * store is built. Some descriptions take the app name as a format argument. If the locale
     * changes later, these strings are not reloaded. PrivacyDynamicResManager swaps the whole map
     * when new wording arrives, so a pushed map that lacks a key also drops that key's wording.
     * Keys are matched as case-insensitive substrings of the permission name, so "camera" matches
     * android.permission.CAMERA.
     */
    var wordingMap: Variant.Map = Variant.CREATOR.ofMap(
        "call_phone" to Variant.CREATOR.ofMap(
            "title" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_phone_title),
            "content" to AppGlobals.getApplication()
                .getString(R.string.wm_privacy_permission_phone_desc, AppGlobals.getAppName())
        ),
        "read_phone_state" to Variant.CREATOR.ofMap(
            "title" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_read_phone_title),
            "content" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_read_phone_desc)
        ),
        "calendar" to Variant.CREATOR.ofMap(
            "title" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_calendar_title),
            "content" to AppGlobals.getApplication()
                .getString(R.string.wm_privacy_permission_calendar_desc, AppGlobals.getAppName())
        ),
        // 设备存储
        "storage" to Variant.CREATOR.ofMap(
            "title" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_storage_title),
            "content" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_storage_desc, AppGlobals.getAppName())
        ),
        // 麦克风
        "audio" to Variant.CREATOR.ofMap(
            "title" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_audio_title),
            "content" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_audio_desc, AppGlobals.getAppName())
        ),
        // 相机
        "camera" to Variant.CREATOR.ofMap(
            "title" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_camera_title),
            "content" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_camera_desc, AppGlobals.getAppName())
        ),
        // 蓝牙
        "bluetooth_connect" to Variant.CREATOR.ofMap(
            "title" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_bluetooth_connect_title),
            "content" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_bluetooth_connect_desc)
        ),
        // 通讯录
        "read_contacts" to Variant.CREATOR.ofMap(
            "title" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_read_contacts_title),
            "content" to AppGlobals.getApplication().getString(R.string.wm_privacy_permission_read_contacts_desc, AppGlobals.getAppName())
        ),
    )

}
