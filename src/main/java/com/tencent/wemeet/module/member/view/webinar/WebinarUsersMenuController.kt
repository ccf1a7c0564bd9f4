/*
 * Listens for webinar member callbacks and, for each one, finds a menu dialog view in the
 * fragment's layout and shows it. Three callbacks share showMenu, which switches the dialog to
 * menu use, sets the user index and shows the dialog only if user info is then present; otherwise
 * it logs an error. All lookups return silently while the fragment has no view. reset moves the
 * bottom sheet to the permissions panel.
 */
package com.tencent.wemeet.module.member.view.webinar

import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.BaseMenuDialogView
import com.tencent.wemeet.module.member.view.WebinarPanelistDialogView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WebinarUsersMenuController(private val fragment: WebinarUserListDialogFragment) :
    WebinarMembersListener {

    override fun onMembersUpdated(userIndex: Variant) {
        val panelistDialogView =
            fragment.view?.findViewById<WebinarPanelistDialogView>(R.id.panelistMenuDialog)
                ?: return
        showMenu(panelistDialogView, userIndex)
    }

    override fun onHandsUpdated(userIndex: Variant) {
        val attendeeRaiseHandDialog =
            fragment.view?.findViewById<BaseMenuDialogView>(R.id.attendeeMenuDialog) ?: return
        showMenu(attendeeRaiseHandDialog, userIndex)
    }

    /**
     * The index is not used; the self-attendee menu opens as it is.
     */
    override fun onPanelShown(userIndex: Variant) {
        val selfAttendeeMenuDialog =
            fragment.view?.findViewById<BaseMenuDialogView>(R.id.selfAttendeeMenuDialog)
                ?: return
        selfAttendeeMenuDialog.show()
    }

    override fun onPanelHidden(userIndex: Variant) {
        val attendeeSearchDialog =
            fragment.view?.findViewById<BaseMenuDialogView>(R.id.attendeeSearchMenuDialog)
                ?: return
        showMenu(attendeeSearchDialog, userIndex)
    }

    private fun showMenu(showDialogView: BaseMenuDialogView, userIndex: Variant) {
        showDialogView.setUseForMenu()
        (showDialogView as WebinarMembersBaseView).setUserIndex(userIndex)
        // A null userInfo after setting the index means the index matched no user, as the log
        // message below reports.
        if (showDialogView.userInfo != null) {
            showDialogView.show()
        } else {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "failed to show menu, because $userIndex is not exist",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
        }
    }

    override fun reset() {
        // Goes through the fragment's bottom sheet controller, which showDialog must have set up
        // by adding the fragment.
        WebinarUserListDialogFragment.controllerOf(fragment).showPanel(R.id.panelWebinarPermissions)
    }
}
