package com.tencent.wemeet.sdk.view

import android.text.InputType
import android.widget.EditText
import com.tencent.wemeet.sdk.security.DeviceInfo
import com.tencent.wemeet.sdk.util.DeviceModels

object EditTextLimiter2 {

    fun applyInputLimit(editTextView: EditText, maxCharLength: Int) {
        // On these devices a TextWatcher trims after the edit instead of an InputFilter. Assigning
        // inputType replaces the whole value, so this flag is combined with the existing one.
        if (DeviceModels.isHonorOrHuawei() || DeviceModels.isWhitelistedModel(DeviceInfo.model)) {
            editTextView.inputType = editTextView.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

            MaxCharLengthWatcher(maxCharLength, editTextView)
            return
        }

        InputLengthLimiter(maxCharLength).installFilter(editTextView)
    }
}
