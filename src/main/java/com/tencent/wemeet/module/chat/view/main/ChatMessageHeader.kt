/*
 * Lays out the header line of a chat message, with the sender, a send-to label, the receiver, two
 * say texts and a private chat label, as TextViews from an inflated layout. The ChatHeaderViewBase
 * hooks register the same six views through addChildView in two different orders and report
 * whether either name is ellipsized. Each public setter shows its view with the given text, or
 * hides it when the text is null or empty.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.base.ChatHeaderViewBase
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.view.visible

@WemeetModule(name = "chat")
class ChatMessageHeader @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : ChatHeaderViewBase(ctx, attrs, style) {

    /**
     * Must stay above the property initializers, because Kotlin runs them in declaration order and
     * the findViewById calls below need the inflated layout.
     */
    init {
        inflate(context, R.layout.wm_chat_main_message_part_header, this)
    }

    override val senderNameView: TextView = findViewById(R.id.msgHeaderSenderName)
    private val sendToLabelView: TextView = findViewById(R.id.msgHeaderSendTo)
    override val receiverNameView: TextView = findViewById(R.id.msgHeaderReceiverName)
    private val sayView: TextView = findViewById(R.id.msgHeaderSay)
    private val sayToMeView: TextView = findViewById(R.id.msgHeaderSayToMe)
    private val storageLabelView: TextView = findViewById(R.id.msgHeaderPrivateChatLabel)

    /**
     * Registers the labels and say texts first and the two names last, while restoreChildren puts
     * the views back in reading order.
     */
    override fun prepareChildren() {
        addChildView(sendToLabelView)
        addChildView(storageLabelView)
        addChildView(sayView)
        addChildView(sayToMeView)
        addChildView(senderNameView)
        addChildView(receiverNameView)
    }

    override fun restoreChildren() {
        addChildView(senderNameView)
        addChildView(sayToMeView)
        addChildView(sendToLabelView)
        addChildView(receiverNameView)
        addChildView(sayView)
        addChildView(storageLabelView)
    }

    /**
     * True as soon as either the sender name or the receiver name is cut off with an ellipsis.
     */
    override fun shouldSplitWidth(): Boolean {
        return senderNameView.isTextEllipsized() || receiverNameView.isTextEllipsized()
    }

    /**
     * Null or "" only hides the view and keeps its old text; any other value sets the text and
     * then makes the view visible.
     */
    private fun setTextOrHide(v: TextView, value: String?) {
        if (value.isNullOrEmpty()) {
            v.visible = false
        } else {
            v.text = value
            v.visible = true
        }
    }

    fun setSenderName(value: String?) {
        setTextOrHide(senderNameView, value)
    }

    fun setSendToLabel(value: String?) {
        setTextOrHide(sendToLabelView, value)
    }

    fun setReceiverName(value: String?) {
        setTextOrHide(receiverNameView, value)
    }

    fun setSay(value: String?) {
        setTextOrHide(sayView, value)
    }

    fun setSayToMe(value: String?) {
        setTextOrHide(sayToMeView, value)
    }

    fun setPrivateChatLabel(value: String?) {
        setTextOrHide(storageLabelView, value)
    }
}
