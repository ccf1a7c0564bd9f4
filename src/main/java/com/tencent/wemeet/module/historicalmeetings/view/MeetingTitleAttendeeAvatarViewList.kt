/*
 * Returns a new list of the title holder's six attendee avatar views on each call, in order 1 to
 * 6, so list position i holds avatar i+1 and callers can fill them by index.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.sdk.meeting.AvatarBorderView

internal class MeetingTitleAttendeeAvatarViewList(
    private val holder: HistoryMeetingInfoView.TitleHolder
) : Function0<ArrayList<AvatarBorderView>> {

    override fun invoke(): ArrayList<AvatarBorderView> {
        return arrayListOf(
            holder.binding.attendeeAvatar1,
            holder.binding.attendeeAvatar2,
            holder.binding.attendeeAvatar3,
            holder.binding.attendeeAvatar4,
            holder.binding.attendeeAvatar5,
            holder.binding.attendeeAvatar6,
        )
    }
}
