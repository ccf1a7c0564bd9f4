/*
 * Switches the schedule screen into invite mode when the WeChat share view reports it. It advances
 * the step indicator, turns the header's left button into a back button and its right button into
 * an enabled Done, and clears the view's canGoBackScheduleActivity flag.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.schedulemeeting.binding.ScheduleRefactorViewBinding
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity

class HeaderSetupCallback(
    private val binding: ScheduleRefactorViewBinding,
    private val scheduleRefactorView: ScheduleRefactorView
): WeChatPrivateMeetView.WeChatShareCallback {
    override fun onEnterInviteMode() {
        binding.scheduleStepsView.advanceStep()
        val headerView = binding.scheduleActivityWeMeetHeaderView
        scheduleRefactorView.canGoBackScheduleActivity = false
        headerView.setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back, false)
        headerView.setRightText(R.string.wm_done)
        headerView.setRightEnable(true)
        // Done finishes the whole hosting activity instead of going back one step.
        headerView.setRightClickListener {
            scheduleRefactorView.getActivity().finish()
        }
    }
}
