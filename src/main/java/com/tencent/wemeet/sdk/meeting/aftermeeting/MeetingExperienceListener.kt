/*
 * Passes a dismiss request to the view's view model as handle(732978), and only when a view model
 * is attached. Back presses do nothing.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached

class MeetingExperienceListener(
    private val view: AfterMeetingFeedbackMeetingExperienceView,
) : AfterMeetingListener {

    override fun onBackPressed() {

    }

    /**
     * When no view model is attached, the request is dropped, so getViewModel is never reached
     * unattached.
     */
    override fun onDismissRequested() {
        if (view.isViewModelAttached()) {
            val vm = view.getViewModel()
            vm.handle(732978)
        }
    }
}
