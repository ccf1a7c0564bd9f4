/*
 * A header row for one chat item that inflates its own layout and exposes sender name, receiver
 * name, private-chat, send-to and time labels. Text setters show a label only when its text is
 * non-empty and recolour it when a color is given. The base class's prepareChildren,
 * restoreChildren and shouldSplitWidth hooks are overridden to supply the five views in two
 * different orders and to decide when the width should be split.
 */
package com.tencent.wemeet.module.chat.view.chat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.base.ChatHeaderViewBase
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.view.visible

/**
 * 聊天条目头部的姓名、标签和时间视图.
 */
@WemeetModule(name = "chat")
class ChatItemHeaderView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : ChatHeaderViewBase(ctx, attrs, style) {

    override val senderNameView: TextView
    override val receiverNameView: TextView

    private val privateChatLabelView: TextView
    private val sendToLabelView: TextView
    private val timeLabelView: TextView

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Inflation must come first, because the findViewById calls below look up views from this
        // layout.
        LinearLayout.inflate(context, R.layout.wm_chat_item_header, this)

        senderNameView = findViewById(R.id.senderName)
        privateChatLabelView = findViewById(R.id.privateChatLabel)
        sendToLabelView = findViewById(R.id.sendToLabel)
        receiverNameView = findViewById(R.id.receiverName)
        timeLabelView = findViewById(R.id.timeLabel)
    }

    /**
     * The same five views as restoreChildren, but the labels and time come first and the two names
     * last, with receiver before sender.
     */
    override fun prepareChildren() {
        addChildView(privateChatLabelView)
        addChildView(sendToLabelView)
        addChildView(timeLabelView)
        addChildView(receiverNameView)
        addChildView(senderNameView)
    }

    override fun restoreChildren(): Unit {
        addChildView(senderNameView)
        addChildView(privateChatLabelView)
        addChildView(sendToLabelView)
        addChildView(receiverNameView)
        addChildView(timeLabelView)
    }

    override fun shouldSplitWidth(): Boolean {
        // True only when the private-chat label is shown and at least one name is ellipsized.
        return privateChatLabelView.visible && (senderNameView.isTextEllipsized() || receiverNameView.isTextEllipsized())
    }

    private fun setLabelText(view: TextView, text: String?, color: Int?) {
        view.text = text
        // Null or empty text hides the label, e.g. setTimeLabel("") hides the time; a null color
        // keeps the current color.
        view.visible = !text.isNullOrEmpty()
        color?.let {
            view.setTextColor(it)
        }
    }

    fun setSenderName(text: String, color: Int) {
        setLabelText(senderNameView, text, color)
    }

    fun setReceiverName(text: String, color: Int) {
        setLabelText(receiverNameView, text, color)
    }

    fun setTimeLabel(text: String) {
        setLabelText(timeLabelView, text, null)
    }

    fun setSendToLabel(text: String) {
        setLabelText(sendToLabelView, text, null)
    }

    fun setPrivateChatLabel(text: String) {
        setLabelText(privateChatLabelView, text, null)
    }
}
