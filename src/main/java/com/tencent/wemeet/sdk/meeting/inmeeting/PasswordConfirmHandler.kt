/*
 * Sends the password dialog's confirm action to the view model: the text entered in the
 * JoinPwdInputDialog given at construction is wrapped as a string Variant and sent with code 26.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.DialogInterface
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog

internal class PasswordConfirmHandler(private val view: InMeetingView, private val passwordDialog: JoinPwdInputDialog) {

    fun onPasswordConfirmed(dialog: DialogInterface, which: Int) {
        view.viewModel.handle(26, Variant.ofString(passwordDialog.password))
    }
}
