/*
 * Shows the dialog's clear and show-password buttons only while the field holds text and hides
 * them with GONE once it is empty; either binding may be null and is then skipped.
 */
package com.tencent.wemeet.sdk.base.widget.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class InputParamsTextWatcher(
    private val dialog: InMeetingInputParamsDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        dialog.binding.clearPasswordButton?.let {
            // A null Editable counts as length 0, so the button is hidden.
            it.visibility = if (s?.length ?: 0 > 0) View.VISIBLE else View.GONE
        }

        dialog.binding.showPasswordButton?.let {
            if (s != null && s.isNotEmpty()) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }
}
