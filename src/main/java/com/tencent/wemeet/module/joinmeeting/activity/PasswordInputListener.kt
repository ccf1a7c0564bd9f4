/*
 * Forwards each edit of the join password dialog's text to the join view's view model. The text
 * goes as a map with a single "password" entry, under one fixed event number.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.text.Editable

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog

class PasswordInputListener(private val joinView: JoinView) :
    JoinPwdInputDialog.OutsideTextWatcher {
    override fun afterTextChanged(s: Editable?) {
        joinView.viewModel.handle(
            1071070199,
            Variant.ofMap("password" to s.toString())
        )
    }
}
