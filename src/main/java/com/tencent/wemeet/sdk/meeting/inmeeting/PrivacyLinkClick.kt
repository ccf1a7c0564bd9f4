/*
 * Reports a privacy-link tap to the view model, passing the click_url read from the alert
 * parameters at tap time.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class PrivacyLinkClick(
    private val meetingView: InMeetingView,
    private val alertParams: Variant.Map
) : (() -> Unit) {
    override fun invoke() {
        meetingView.viewModel.handle(
            48, Variant.ofMap(
                "click_url" to alertParams.getString("click_url"),
            )
        )
    }
}
