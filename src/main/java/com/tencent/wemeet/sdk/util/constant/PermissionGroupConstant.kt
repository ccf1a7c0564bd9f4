/*
 * Expands Android permission-group names into the runtime permissions each group contains. Any
 * other string is returned as a one-element array. Callers can therefore pass either a group or a
 * single permission and always get an array of permissions back.
 */
package com.tencent.wemeet.sdk.util.constant

object PermissionGroupConstant {
    private val CALENDAR_PERMISSIONS = arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
    private val CAMERA_PERMISSIONS = arrayOf("android.permission.CAMERA")
    private val CONTACTS_PERMISSIONS = arrayOf(
        "android.permission.READ_CONTACTS",
        "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"
    )
    private val LOCATION_PERMISSIONS = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    private val MICROPHONE_PERMISSIONS = arrayOf("android.permission.RECORD_AUDIO")
    /**
     * Eight entries; the voicemail entry uses the com.android.voicemail namespace rather than
     * android.permission.
     */
    private val PHONE_PERMISSIONS = arrayOf(
        "android.permission.READ_PHONE_STATE",
        "android.permission.READ_PHONE_NUMBERS", "android.permission.CALL_PHONE",
        "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CALL_LOG",
        "android.permission.WRITE_CALL_LOG", "com.android.voicemail.permission.ADD_VOICEMAIL",
        "android.permission.USE_SIP"
    )
    private val SENSORS_PERMISSIONS = arrayOf("android.permission.BODY_SENSORS")
    private val SMS_PERMISSIONS = arrayOf(
        "android.permission.SEND_SMS",
        "android.permission.RECEIVE_SMS", "android.permission.READ_SMS",
        "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECEIVE_MMS"
    )
    private val STORAGE_PERMISSIONS = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )


    /**
     * Matching is exact and case-sensitive. "android.permission-group.CAMERA" gives the camera
     * permission, and "android.permission.CAMERA" is returned wrapped as it stands. For a known
     * group the same array instance is returned on every call, so a change made by one caller
     * shows in later results.
     */
    fun getPermissionsForGroup(permission: String): Array<String> {
        return when (permission) {
            "android.permission-group.CONTACTS" -> CONTACTS_PERMISSIONS
            "android.permission-group.PHONE" -> PHONE_PERMISSIONS
            "android.permission-group.CALENDAR" -> CALENDAR_PERMISSIONS
            "android.permission-group.CAMERA" -> CAMERA_PERMISSIONS
            "android.permission-group.SENSORS" -> SENSORS_PERMISSIONS
            "android.permission-group.LOCATION" -> LOCATION_PERMISSIONS
            "android.permission-group.STORAGE" -> STORAGE_PERMISSIONS
            "android.permission-group.MICROPHONE" -> MICROPHONE_PERMISSIONS
            "android.permission-group.SMS" -> SMS_PERMISSIONS
            else -> arrayOf(permission)
        }
    }
}
