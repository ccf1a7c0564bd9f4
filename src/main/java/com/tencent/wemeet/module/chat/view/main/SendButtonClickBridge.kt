/*
 * On each send-button press, calls onPanelOpened on the callback the container finds; nothing
 * happens when none is found.
 */
package com.tencent.wemeet.module.chat.view.main

import com.tencent.wemeet.module.chat.view.sendbutton.SendButtonContainer

internal class SendButtonClickBridge(private val container: ChatInputContainer) : SendButtonContainer.SendCallback {
    override fun onSend() {
        container.findCallback(container)?.onPanelOpened()
    }
}
