/*
 * Shows a text chat message bubble whose content is rich text built from a list of message items.
 * Each update picks a self or other background and lets an enclosing ChatItemView set header,
 * alignment and status. It then builds the text with ChatRecordListView.buildText from the item
 * array and applies the background last.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.chat.ChatRecordListView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatItem

/**
 * mVM 方式初始化。 使用 ChatRecordListView 来处理富文本样式。
 */
@WemeetModule(name = "chat")
class ChatMessageText @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : AppCompatTextView(ctx, attrs, style),
    ChatItem, MVVMStatefulView {

    companion object {}

    /**
     * A fixed value, independent of the message data.
     */
    override val timestamp: Long = 1000L

    /**
     * Expansion is mapped onto the view's selected state, which the selector backgrounds can react
     * to.
     */
    override fun setExpanded(value: Boolean) {
        super.setSelected(value)
    }

    override val viewModelMetadata = ViewModelMetadata(type = 1096653513)

    @VMProperty(name = 969648)
    fun onUpdateContent(data: Variant.Map) {
        val isFromSelf = ChatItem.isFromSelf(data)
        // Own messages get the self selector; all others get the other selector.
        val background = if (isFromSelf) {
            R.drawable.wm_chat_message_self_selector
        } else {
            R.drawable.wm_chat_message_other_selector
        }
        // 发送人、对齐方式和消息状态交给父容器 ChatItemView 处理
        (parent as? ChatItem.ChatItemView)?.apply {
            setHeader(data)
            // Alignment here is driven by the sender flag rather than the whole message map.
            setAlignment(isFromSelf)
            setMessageStatus(isFromSelf, data)
        }

        // 处理富文本相关的内容
        this.text = ChatRecordListView.buildText(
            data.get("ChatTextMessageInfoFields_kPtrInfoArrayItem").asList(),
            false,
            "ChatTextMessageItemFields_kStringItemContent",
            "ChatTextMessageItemFields_kIntegerItemType"
        )

        setBackgroundResource(background)
    }
}
