/*
 * Configures a WmDialog as a privacy alert. The title comes from dialogParams, the body is built
 * by the meeting view from alertParams, and both buttons use the texts passed in. Link taps in the
 * body go to PrivacyLinkClick, and button taps go to NegativeClick or PositiveClick, so every
 * choice ends as a view-model action.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.text.method.LinkMovementMethod
import android.view.Gravity

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog

class PrivacyAlertBuilder(
    private val dialogParams: Variant.Map,
    private val meetingView: InMeetingView,
    private val alertParams: Variant.Map,
    private val negativeText: String,
    private val positiveText: String
) : ((WmDialog) -> Unit) {
    override fun invoke(dialog: WmDialog) {
        dialog.apply {
            title(dialogParams.getString("title"))
            // LinkMovementMethod is needed for the clickable links in this generated content to
            // respond to taps.
            content(
                meetingView.generatePrivacyContent(
                    context,
                    alertParams,
                    PrivacyLinkClick(meetingView, alertParams)
                ),
                movementMethod = LinkMovementMethod(),
                contentTopMargin = 0,
                contentTextStyle = 1,
                contentTextSize = R.dimen.wm_textSize14dp,
                contentTextColor = R.color.wm_k9,
                contentTextSizeUnit = 2,
                contentGravity = Gravity.START
            )
            negativeBtn(negativeText, clickListener = NegativeClick(meetingView))
            positiveBtn(positiveText, clickListener = PositiveClick(meetingView))
        }
    }
}
