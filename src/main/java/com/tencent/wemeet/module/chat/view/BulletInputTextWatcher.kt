/*
 * Relayouts the bullet control's message input whenever typing changes its line count; only
 * afterTextChanged does any work.
 */
package com.tencent.wemeet.module.chat.view

import android.text.Editable
import android.text.TextWatcher

class BulletInputTextWatcher(private val bulletView: InMeetingBulletControlView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The cached lastLineCount makes relayoutInput run only when the input wraps or unwraps,
        // not on every keystroke; the cache is refreshed after the relayout.
        if (bulletView.lastLineCount != bulletView.binding.msgInputBinding.meetingMessageInput.lineCount) {
            bulletView.relayoutInput()
            bulletView.lastLineCount =
                bulletView.binding.msgInputBinding.meetingMessageInput.lineCount
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
