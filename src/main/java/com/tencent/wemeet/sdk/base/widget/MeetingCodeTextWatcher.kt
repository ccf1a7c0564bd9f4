package com.tencent.wemeet.sdk.base.widget

import android.text.Editable
import android.text.TextWatcher
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class MeetingCodeTextWatcher(private val editText: MeetingCodeEditText) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        // 去掉空格后重新计算长度
        val count = editable.toString().replace("\u00a0", "").length

        if (MeetingCodeEditText.getTextLength(editText) > count || MeetingCodeEditText.isDelSpaceFlag(editText)) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "delete ing...., should not format", null, "unknown_file", "unknown_method", 0)
            MeetingCodeEditText.getInputListener(editText).onCodeChanged(editText.getMeetingCode().toString(),MeetingCodeEditText.checkCompleted(editText))
            if (MeetingCodeEditText.isDelSpaceFlag(editText)) {
                // The watcher is detached so the setText below does not re-enter afterTextChanged.
                editText.removeTextChangedListener(this)

                // 删除空格时，去掉最后一个字符后重新格式化
                val meetingCode = editText.getMeetingCode()
                // isBlank already covers the empty case; the watcher must be reattached before
                // returning.
                if (meetingCode.isBlank() || meetingCode.isEmpty()) {
                    MeetingCodeEditText.setDelSpaceFlag(editText, false)
                    editText.addTextChangedListener(this)
                    return
                }
                // Deleting a separator also drops the character before it, so the last character
                // of the code is removed before reformatting.
                val beforeText = meetingCode.subSequence(0, meetingCode.length - 1).toString()

                val afterText = MeetingCodeEditText.formatCode(editText, beforeText)
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, " meetingCode $meetingCode, afterText $afterText ", null, "unknown_file", "unknown_method", 0)

                editText.setText(afterText)
                // 上次光标位置在文本内且文本以空格结尾时恢复光标，否则移到末尾
                if (MeetingCodeEditText.getLastCursorPosition(editText) < editText.length()
                    && MeetingCodeEditText.getLastCursorPosition(editText) > 0
                    && afterText[editText.length() - 1] == Char(160)
                ) {
                    editText.setSelection(MeetingCodeEditText.getLastCursorPosition(editText))
                } else {
                    editText.setSelection(editText.length())
                }
                // The flag is cleared before reattaching, so the next edit is judged afresh.
                MeetingCodeEditText.setDelSpaceFlag(editText, false)

                editText.addTextChangedListener(this)
            }
            return
        }

        // On insertion the whole text is reformatted and the cursor is forced to the end, wherever
        // the user typed.
        MeetingCodeEditText.refreshText(editText)

        editText.setSelection(editText.length())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // This snapshot is what afterTextChanged compares against to detect deletions.
        MeetingCodeEditText.setCursorPosition(editText, editText.selectionStart)
        MeetingCodeEditText.setLastMeetingCode(editText, s)
        MeetingCodeEditText.setTextLength(editText, s.toString().replace("\u00a0", "").length)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
