/*
 * Handles touches outside the select-member sheet. While the soft keyboard is shown, the touch is
 * reported as intercepted. The touch itself hides the keyboard from the search field and clears
 * that field's focus.
 */
package com.tencent.wemeet.module.chat.view

import android.app.Activity
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.base.widget.ResetableEditText
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetDialog
import com.tencent.wemeet.sdk.util.KeyboardHelper

internal class SelectMemberDismissListener(private val owner: SelectMemberDialogFragment): BottomSheetDialog.OnTouchOutsideListener {
    override fun interceptTouchOutside(): Boolean {
        return KeyboardHelper.isKeyboardShown(owner.activity as Activity)
    }

    override fun onTouchOutside() {
        owner.view?.findViewById<ResetableEditText>(R.id.reSearchPrivateChat)
            ?.let {
                KeyboardHelper.hideKeyboard(it)
                it.clearFocus()
            }
    }
}
