/*
 * A TextWatcherCallback that reports the input's full text to a callback after every edit.
 */
package com.tencent.wemeet.module.record.view

import android.text.Editable
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

internal class InputTextWatcher(
    private val callback: (content: String) -> Unit,
    private val dialog: RoomsCloudRecordMailInputDialog
) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // Reads the text from the dialog's etInput rather than from the editable argument, so this
        // reports that field's text.
        callback(dialog.binding.etInput.text.toString())
    }
}
