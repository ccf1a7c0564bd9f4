/*
 * Forwards the password field's text to the player view after each edit.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.text.Editable
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog

class PwdTextWatcher(
    private val playerView: LivePlayerView
) : JoinPwdInputDialog.OutsideTextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is sent as the string "null".
        playerView.sendPasswordChanged(s.toString())
    }
}
