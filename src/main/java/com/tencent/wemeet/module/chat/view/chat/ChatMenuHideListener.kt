/*
 * When the message menu closes, has the owning file holder update the anchor view's background
 * with the flag false.
 */
package com.tencent.wemeet.module.chat.view.chat

import android.view.View
import com.tencent.wemeet.module.chat.view.menu.ChatMessageMenu

class ChatMenuHideListener internal constructor(
    private val owner: ChatRecordListView.FileHolder,
    private val anchor: View
) : ChatMessageMenu.DismissListener {
    override fun onDismiss() {
        owner.updateBackground(false, anchor)
    }
}
