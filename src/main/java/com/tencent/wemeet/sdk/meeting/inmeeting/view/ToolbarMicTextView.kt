/*
 * Shows the microphone toolbar label from view-model state. `onStateChange` logs the integer
 * "state", reads an optional "text" from the "data" map, and, only when that text is non-empty,
 * shows it and copies it to the parent's content description.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ToolbarMicTextView(ctx: Context, attrs: AttributeSet) : TextView(ctx, attrs), MVVMView<StatefulViewModel> {
    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        val state: Int = value.getInt("state")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "state: " + state, null, "unknown_file", "unknown_method", 0)
        val data = value.getMap("data")
        var text = ""
        if (data != null && data.has("text")) {
            text = data.getString("text")
        }
        // Missing or empty text leaves the previous label and description unchanged. The parent is
        // cast to ViewGroup without a check, so this view must sit directly inside one.
        if (!TextUtils.isEmpty(text)) {
            setText(text)
            // 辅助功能 - 声明toolBarMic子项的内容
            (parent as ViewGroup).contentDescription = text
        }
    }

    override val viewModelType: Int get() {
        return 30
    }

    companion object
}
