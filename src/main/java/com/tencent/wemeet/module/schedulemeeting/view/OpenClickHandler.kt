/*
 * Click callback that ignores the clicked view and sends action 10 with the map from = 1 to the
 * view model.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class OpenClickHandler(private val view: MeetingInfoRefactorView) : (View) -> Unit {
    override fun invoke(v: View) {
        view.viewModel.handle(
            10,
            Variant.ofMap(
                "from" to 1
            )
        )
    }
}
