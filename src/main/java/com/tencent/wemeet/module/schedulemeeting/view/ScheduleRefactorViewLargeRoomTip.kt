/*
 * When the tip is clicked, sends action 58 to the view model with the text captured at
 * construction, wrapped as a string Variant.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

private class LargeRoomTip(private val outerView: ScheduleRefactorView, private val text: String) {

    fun onTipClick(@Suppress("UNUSED_PARAMETER") view: View) {
        outerView.viewModel.handle(58, Variant.ofString(text))
    }
}
