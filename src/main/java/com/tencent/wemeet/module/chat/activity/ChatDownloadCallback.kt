/*
 * Switches the host fragment's bottom sheet back to its chat download view once a download ends.
 */
package com.tencent.wemeet.module.chat.activity

import com.tencent.wemeet.module.chat.view.ChatDownloadView

internal class ChatDownloadCallback(private val host: UserListChattingFragment) : ChatDownloadView.Callback {
    override fun onDownloadEnded() = host.run {
        bottomSheetController.showView(binding.chatDownload)
    }
}
