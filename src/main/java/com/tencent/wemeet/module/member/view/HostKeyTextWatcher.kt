/*
 * Shows the host key dialog's clear and show buttons only while its field holds text, then passes
 * the same Editable on to the dialog's outside watcher, if it has one.
 */
package com.tencent.wemeet.module.member.view

import android.text.Editable
import android.text.TextWatcher
import com.tencent.wemeet.sdk.view.setVisible

class HostKeyTextWatcher(private val dialog: HostKeyInputDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null and empty text both give false and hide both buttons.
        val vis = s != null && s.isNotEmpty()
        dialog.binding.btnClearHostKey.setVisible(vis)
        dialog.binding.btnShowHostKey.setVisible(vis)
        // When outSideWatcher is null, only the buttons change.
        dialog.outSideWatcher?.afterTextChanged(s)
    }
}
