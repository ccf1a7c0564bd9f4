/*
 * Forwards each edit of the schedule location field to the owning view's view model as a map under
 * the key "location". The text is read from the field's binding, not from the Editable passed in.
 * Only afterTextChanged acts; the other two callbacks are empty.
 */
package com.tencent.wemeet.module.meetingroom.view

import android.text.Editable
import android.text.TextWatcher

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class LocationTextWatcher constructor(private val view: ScheduleMeetingRoomSettingView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Both branches send the same message, so clearing the field still reports its now empty
        // text.
        if (s.isNullOrEmpty()) {
            view.getViewModel().handle(
                186715662,
                Variant.ofMap(
                    "location" to
                            view.binding.scheduleLocationEdit.text.toString()
                )
            )
        } else {
            s.toString()
            view.getViewModel().handle(
                186715662,
                Variant.ofMap(
                    "location" to
                            view.binding.scheduleLocationEdit.text.toString()
                )
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
