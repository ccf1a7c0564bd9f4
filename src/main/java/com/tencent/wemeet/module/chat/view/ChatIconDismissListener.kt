/*
 * When the bubble is dismissed, clears the chat icon's bubble manager reference first and then
 * runs the caller-supplied dismiss action.
 */
package com.tencent.wemeet.module.chat.view

import com.tencent.wemeet.sdk.uikit.tips.SimpleBubbleFloatingManager

internal class ChatIconDismissListener internal constructor(
        internal val chatIconView: ChatIconView,
        internal val dismissAction: () -> Unit,
) : SimpleBubbleFloatingManager.DismissListener {
    override fun dismiss() {
        chatIconView.setBubbleManager(null)
        dismissAction()
    }
}
