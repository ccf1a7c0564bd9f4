/*
 * Tells whether the meeting code must wrap, by adding two dimension margins to the code view's
 * position and width and comparing with the window width.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.ScreenUtil

internal class MeetingTitleMeetingCodeNewLine(
    private val holder: HistoryMeetingInfoView.TitleHolder,
    private val view: HistoryMeetingInfoView
) : Function0<Boolean> {

    /**
     * For example, x 600 plus width 300 plus margins of 28 px gives 928, above a 900 px window, so
     * it returns true; before layout width is 0.
     */
    override fun invoke(): Boolean {
        // 如果会议id超过一行之后则换行
        return (
            // 控件右边缘
                holder.binding.meetingCode.width + holder.binding.meetingCode.x
                        + DensityUtil.dp2px(R.dimen.wm_uikit_dimen_16)
                        + DensityUtil.dp2px(R.dimen.wm_uikit_dimen_12)
                // 是否超出屏幕宽度
                        > ScreenUtil.getWindowWidth(view.context)
                )
    }
}
