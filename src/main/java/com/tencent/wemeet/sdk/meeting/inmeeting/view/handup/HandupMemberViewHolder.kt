/*
 * Base holder for hand-up member rows. A long press hides the keyboard, points the row view at the
 * item's index and section, and shows the shared menu dialog for that user. The dialog is supplied
 * from outside through setMenuDialog.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.handup

import android.app.Activity
import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingHandupMemberMenuDialogView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.memberitemview.InMeetingHandupListUserInfoItemView
import com.tencent.wemeet.sdk.util.KeyboardHelper

abstract class HandupMemberViewHolder(itemView: View): ListViewHolder<Variant.Map>(itemView) {
    private var menuDialog: InMeetingHandupMemberMenuDialogView? = null

    override fun onLongClick(position: Int, item: Variant.Map) {
        showMenu(position, item)
    }

    open fun showMenu(position: Int, item: Variant.Map) {
        // For an Activity context the keyboard is hidden only when it is shown. For any other
        // context it is hidden without checking.
        if (itemView.context is Activity) {
            if (KeyboardHelper.isKeyboardShown(itemView.context as Activity)) {
                KeyboardHelper.hideKeyboard(itemView)
            }
        } else {
            KeyboardHelper.hideKeyboard(itemView)
        }
        // Nothing happens if no dialog has been set.
        menuDialog?.apply {
            // Rebinding from the item before reading userInfo makes the dialog target the row that
            // was pressed.
            if (itemView is InMeetingHandupListUserInfoItemView) {
                val index = item.getInt("index")
                val sectionKey = item.getInt("type")
                (itemView as InMeetingHandupListUserInfoItemView).setUserIndexValue(index, sectionKey)
                userInfo = (itemView as InMeetingHandupListUserInfoItemView).userInfo
            }

            // The dialog opens only when its userItemClickable flag is set.
            if (userItemClickable) {
                show()
            }
        }
    }

    fun setMenuDialog(menuDialog: InMeetingHandupMemberMenuDialogView?) {
        this.menuDialog = menuDialog
    }

    /**
     * Does nothing for rows that are not InMeetingHandupListUserInfoItemView.
     */
    fun bindUserIndex(item: Variant.Map) {
        if (itemView is InMeetingHandupListUserInfoItemView) {
            val index = item.getInt("index")
            val sectionKey = item.getInt("type")
            (itemView as InMeetingHandupListUserInfoItemView).setUserIndexValue(index, sectionKey)
        }
    }
}
