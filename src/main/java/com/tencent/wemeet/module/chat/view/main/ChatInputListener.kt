/*
 * Forwards each change between empty and non-empty chat input to the container.
 */
package com.tencent.wemeet.module.chat.view.main

internal class ChatInputListener(private val container: ChatInputContainer) :
    ChatInputView.EmptyStateWatcher() {
    override fun onInputEmptyChanged(empty: Boolean) {
        container.notifyInputEmptyChanged(empty)
    }
}
