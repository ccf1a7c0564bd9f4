/*
 * Handles touches outside the chat bottom sheet dialog. They are intercepted only while the soft
 * keyboard is visible, and onTouchOutside hides the keyboard and clears focus from the message
 * input.
 */
package com.tencent.wemeet.module.chat.activity

import android.widget.EditText
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetDialog
import com.tencent.wemeet.sdk.util.KeyboardHelper

internal class TouchOutsideCallback(private val host: UserListChattingFragment) : BottomSheetDialog.OnTouchOutsideListener {
    override fun interceptTouchOutside(): Boolean {
        // With no attached activity this returns false.
        return host.activity?.let {
            KeyboardHelper.isKeyboardVisible(it)
        } ?: false
    }

    override fun onTouchOutside() {
        host.activity?.findViewById<EditText>(R.id.etMeetingMessage)?.let {
            KeyboardHelper.hideKeyboard(it)
            it.clearFocus()
        }
    }
}
