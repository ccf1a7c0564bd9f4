package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.module.invite.view.PSTNCallingView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class PSTNCallingListener internal constructor(private val dialView: PSTNDialInviteDialView) : PSTNCallingView.Callback2 {
    override fun onPrimaryClick() {
        // The panel change is reported only when showing the keypad actually changed it.
        if (dialView.setKeyboardPanelVisible(true)) {
            dialView.getViewModel().handle(627208616)
        }
    }

    override fun onSecondaryClick() {
        // The secondary click is forwarded with no check.
        dialView.getViewModel().handle(47914995)
    }
}
