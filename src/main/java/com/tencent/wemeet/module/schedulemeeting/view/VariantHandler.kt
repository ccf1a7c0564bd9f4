/*
 * Callback that passes each Variant it receives, unchanged, to the view's view model as action 7.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class VariantHandler(private val view: MeetingInfoRefactorView) : (Variant) -> Unit {
    override fun invoke(p1: Variant) {
        view.viewModel.handle(
            7,
            p1
        )
    }
}
