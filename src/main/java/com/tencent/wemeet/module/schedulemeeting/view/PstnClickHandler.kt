/*
 * Click callback that sends action 38, with no arguments, to the given view's view model.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View

import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class PstnClickHandler(private val view: MeetingInfoRefactorView) : (View) -> Unit {

    override fun invoke(p1: View) {
        view.viewModel.handle(38)
    }
}
