/*
 * Forwards the three TextWatcher callbacks to a TextWatcherCallback only while enabled. Disabling
 * it lets text be changed without the delegate firing, without removing the watcher from the
 * field.
 */
package com.tencent.wemeet.sdk.base.widget.edittext

import android.text.Editable
import android.text.TextWatcher

class EnableTextWatcher(private val impl: TextWatcherCallback) : TextWatcher {

    /**
     * Starts enabled, so callbacks pass through until setEnabled(false) is called.
     */
    private var enabled = true
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) =
        dispatch { it.beforeTextChanged(s, start, count, after) }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
        dispatch { it.onTextChanged(s, start, before, count) }

    override fun afterTextChanged(s: Editable) =
        dispatch { it.afterTextChanged(s) }

    private fun dispatch(function: (TextWatcherCallback) -> Unit) {
        // While disabled, callbacks are dropped, not queued, so re-enabling does not replay missed
        // changes.
        if (!enabled) return
        function(impl)
    }
}
