/*
 * Maps integer codes to invite user types; enumFrom returns the constant whose value matches, or
 * throws IllegalArgumentException ("no such value") when none does.
 */
package com.tencent.wemeet.tmsdk.data

enum class InviteUserType(
    val value: Int
) {
    InviteTypeUnknown(0),
    InviteTypeScheduleHost(1),
    InviteTypeScheduleNormal(2),
    InviteTypeInMeetingJoin(3);

    companion object {
        @JvmStatic
        fun enumFrom(value: Int) = requireNotNull(values().find { it.value == value }) { "no such value" }
    }
}
