/*
 * Sends event 732978 to the wrapped view's view model when a dismiss is requested, skipping it if
 * no view model is attached; back presses are ignored.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached

class AfterMeetingDismissHandler(val view: AfterMeetingFeedbackMeetingExperienceView) :
    AfterMeetingListener {
    override fun onDismissRequested() {
        if (view.isViewModelAttached()) {
            // 通知取消
            view.getViewModel()
                .handle(732978)
        }
    }

    override fun onBackPressed() {
    }
}
