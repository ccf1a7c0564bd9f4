/*
 * Forwards the selected index unchanged to the view model as the integer argument of action 32.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

private class WeWorkInviteeSelect(private val outerView: ScheduleRefactorView) {

    fun onWeWorkInviteeSelected(which: Int) {
        outerView.viewModel.handle(32, Variant.ofInt(which))
    }
}
