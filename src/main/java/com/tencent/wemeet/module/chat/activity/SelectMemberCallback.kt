/*
 * Sends the host fragment back to its select-member view, both when an item is selected and when
 * chat is disabled.
 */
package com.tencent.wemeet.module.chat.activity

import com.tencent.wemeet.module.chat.view.PrivateChatSelectMemberView

internal class SelectMemberCallback(private val host: UserListChattingFragment) : PrivateChatSelectMemberView.Callback2 {
    override fun onItemSelected() = host.run {
        showSelectMemberPanel()
    }

    override fun onChatDisabled() = host.run {
        showSelectMemberPanel()
    }
}
