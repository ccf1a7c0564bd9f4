/*
 * Handles a popup menu on one profile menu item: action 1 asks the profile view to copy that item
 * to the clipboard, and other actions are ignored.
 */
package com.tencent.wemeet.module.account.view

import com.tencent.wemeet.sdk.meeting.inmeeting.view.MessageMenuPopup

class ProfileMenuItemListener(private val view: ProfileView, private val menuItem: MenuView.MenuItem2) :
    MessageMenuPopup.OnMenuActionListener {
    override fun onActionSelected(actionId: Int) {
        when (actionId) {
            1 -> {
                view.copyToClipboard(menuItem)
            }
        }
    }
}
