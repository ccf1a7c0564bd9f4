/*
 * Routes chat panel events to the host fragment: settings and panel close switch the bottom sheet
 * panel, new UI data goes to the download view, and opening the panel asks for camera permission.
 */
package com.tencent.wemeet.module.chat.activity

import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.main.ChatPanelRootView
import com.tencent.wemeet.sdk.appcommon.Variant

internal class ChatPanelCallback(private val host: UserListChattingFragment) : ChatPanelRootView.Callback2 {
    override fun isSettingEnabled() = host.hasOtherBottomSheetShowing()

    override fun onSettingsClicked() = host.run {
        bottomSheetController.showPanel(R.id.panelChatSettings)
    }

    override fun onPanelClosed() = host.run {
        bottomSheetController.showPanel(R.id.panelSelectMember)
    }

    override fun onUiDataChanged(data: Variant.Map) = host.run {
        setVariantAndShowDownload(data)
    }

    override fun onPanelOpened() = host.run {
        requestCameraPermission()
    }
}
