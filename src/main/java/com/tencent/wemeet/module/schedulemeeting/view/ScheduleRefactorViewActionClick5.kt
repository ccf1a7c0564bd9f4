/*
 * Forwards a click to the outer view's view model as action 60; the clicked view itself is
 * ignored.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

private class ActionClick5(private val outerView: ScheduleRefactorView) {

    fun onActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        outerView.viewModel.handle(60)
    }
}
