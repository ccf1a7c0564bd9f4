package com.tencent.wemeet.sdk.base.widget.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Password watcher of [InMeetingInputParamsDialog]: the show-password and clear icons are shown
 * only while the password field holds text.
 */
internal class BinderUtil(private val dialog: InMeetingInputParamsDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        dialog.binding.showPasswordButton?.visibility = visibility
        dialog.binding.clearPasswordButton?.visibility = visibility
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
