/*
 * Turns message records pushed by the view model into chat sections, and passes the
 * empty-discussion text up to the enclosing discussion view. onBindMessageElem reads one message
 * map and builds a ChatSection from it. It appends that section to the shared ChatManager.sections
 * list, then calls ChatManager.notifyLayoutChanged so that listeners redraw from that list.
 */
package com.tencent.wemeet.module.chat.view.live

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.chat.ChatManager
import com.tencent.wemeet.sdk.chat.ChatSection
import com.tencent.wemeet.sdk.chat.ChatMessage

@WemeetModule(
    name = "chat"
)
public class LiveChatReceiverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 0x31bfe29c

    @VMProperty(
        name = 0x00027001
    )
    /**
     * The sender, self flag and type are set on the section as a whole, while each content entry
     * supplies only its own item_content and item_type.
     */
    fun onBindMessageElem(data: Variant.Map) {
        val isSelf = data.getBoolean("WatchLiveChatReceiverMessageElemFields_kBooleanMessageMsgIsSelf")
        val user = data.get("WatchLiveChatReceiverMessageElemFields_kStringMessageMsgSender").asString()
        val elems = data.get("WatchLiveChatReceiverMessageElemFields_kStringMessageMsgContent").asList()
        val type = data.getInteger("WatchLiveChatReceiverMessageElemFields_kIntegerMessageMsgType").toInt()

        // Each element map becomes one ChatMessage, so a message with an empty content list still
        // adds a section with no elements.
        val section = ChatSection().apply {
            elems.forEach {
                val item = it.asMap()
                messages.add(
                    ChatMessage().apply {
                        content = item.getString("item_content")
                        itemType = item.getInteger("item_type")
                    }
                )
            }
            isPinned = isSelf
            this.type = type
            name = user
        }
        // LivePlayerDiscussionView.onLayoutChanged refreshes its adapter from this same list, so
        // the section has to be added before the notification goes out.
        ChatManager.sections.add(section)
        ChatManager.notifyLayoutChanged()
    }

    @VMProperty(
        name = 0x0002176d
    )
    /**
     * This works only while the view sits directly inside a LivePlayerDiscussionView, because the
     * cast throws ClassCastException for any other parent; that view stores the text and refreshes
     * its empty-state views.
     */
    fun updateEmptyDiscussion(emptyDiscussion: String) {
        (parent as LivePlayerDiscussionView).setEmptyDiscussion(emptyDiscussion)
    }
}
