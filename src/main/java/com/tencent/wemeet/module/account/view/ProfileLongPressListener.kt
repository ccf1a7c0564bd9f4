/*
 * Handles the long-press menu on the profile header: action 1 copies the copy_content string of
 * the header's longpress_action map to the clipboard. Other actions, or a missing header or map,
 * do nothing.
 */
package com.tencent.wemeet.module.account.view

import com.tencent.wemeet.sdk.meeting.inmeeting.view.MessageMenuPopup
import com.tencent.wemeet.sdk.util.ClipboardHelper

class ProfileLongPressListener(private val view: ProfileView) :
    MessageMenuPopup.OnMenuActionListener {
    override fun onActionSelected(actionId: Int) {
        when (actionId) {
            1 -> {
                view.headerMap?.getMap("longpress_action")?.let {
                    ClipboardHelper.copyText(view.context, it.getString("copy_content"))
                }
            }
        }
    }
}
