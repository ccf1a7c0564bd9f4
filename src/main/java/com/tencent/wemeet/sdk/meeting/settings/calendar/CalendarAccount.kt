/*
 * Holds one calendar account's name, type, email, display name and whether syncing it is enabled.
 */
package com.tencent.wemeet.sdk.meeting.settings.calendar

class CalendarAccount {
    var accountName: String = ""
    var accountType: Int = 0
    var syncEnabled: Boolean = true
    var accountEmail: String = ""
    var displayName: String = ""
}
