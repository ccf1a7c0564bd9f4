/*
 * Carries a webinar flag; toString prints it as DismissUserList.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

internal data class DismissUserListParams(val isWebinar: Boolean) {
    override fun toString(): String = "DismissUserList(isWebinar=$isWebinar)"
}
