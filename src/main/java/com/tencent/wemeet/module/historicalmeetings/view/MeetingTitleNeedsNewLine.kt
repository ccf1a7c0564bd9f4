/*
 * Reports whether the holder's margin span size is greater than 100 dp converted to pixels,
 * checked again on each call.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.sdk.util.DensityUtil

internal class MeetingTitleNeedsNewLine(private val holder: HistoryMeetingInfoView.ViewHolderMeetingTitle) :
    () -> Boolean {
    override fun invoke(): Boolean {
        // The comparison is strict, so a size equal to the threshold gives false.
        return HistoryMeetingInfoView.ViewHolderMeetingTitle.getMarginSpanSizeOf(holder) > DensityUtil.dpToPx(100f)
    }
}
