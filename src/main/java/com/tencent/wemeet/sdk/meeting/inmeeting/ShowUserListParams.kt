/*
 * Carries waiting-room and invite flags plus an optional Bundle; toString prints them as
 * ShowUserList.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle

internal data class ShowUserListParams(
    val isWaitingRoom: Boolean,
    val isInvite: Boolean,
    val params: Bundle? = null
) {
    override fun toString(): String =
        "ShowUserList(isWaitingRoom=$isWaitingRoom, isInvite=$isInvite, params=$params)"
}
