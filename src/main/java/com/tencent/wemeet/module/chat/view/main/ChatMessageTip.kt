/*
 * Shows a system tip message as plain text. Each view-model update replaces the text with the tip
 * content from the map. No header, alignment or status is delegated to a parent view.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatItem

/**
 * mVM 方式初始化
 */
@WemeetModule(name = "chat")
class ChatMessageTip @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : AppCompatTextView(ctx, attrs, style),
    ChatItem, MVVMStatefulView {

    override val viewModelMetadata = ViewModelMetadata(type = 1123912131)

    /**
     * Tips report themselves as neither read nor pinned, whatever the message data holds.
     */
    override val isRead: Boolean get() = false

    override val isPinned: Boolean get() = false

    @VMProperty(name = 883860)
    fun onUpdateContent(data: Variant.Map) {
        this.text = data.getString("ChatTipMessageInfoFields_kStringInfoTipContent")
    }
}
