/*
 * Connects an EditText to the holder's input listener, and only afterTextChanged does anything.
 */
package com.tencent.wemeet.module.account.view.businesscard

import android.text.Editable
import android.text.TextWatcher

class BusinessCardEditTextWatcher constructor(
    private val itemPosition: Int,
    private val fieldIndex: Int,
    private val host: BusinessCardEditView.BusinessCardEditViewHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable reports nothing; otherwise the whole current text is sent, together with
        // fieldIndex and not itemPosition.
        s?.toString()?.let {
            host.getInputListener().onInputChange(fieldIndex, it)
        }
    }
}
