/*
 * Sends the password dialog's cancel action to the meeting view model as event code 24 and ignores
 * the dialog and button arguments.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.DialogInterface
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class PasswordCancelHandler(private val view: InMeetingView) {
    fun onPasswordCancelled(dialog: DialogInterface, which: Int) {
        view.viewModel.handle(24)
    }
}
