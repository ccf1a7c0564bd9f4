/*
 * Listens for webinar member events for the member dialog; a reset reopens the webinar permissions
 * panel through the fragment's bottom sheet controller.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersListener
import com.tencent.wemeet.sdk.util.log.LogTag

internal class WebinarPermissionsListener(
    private val fragment: UserListMeetingDialogFragment
) : WebinarMembersListener {
    override fun onMembersUpdated(userIndex: Variant) {
        LogTag.DEFAULT
    }

    override fun onHandsUpdated(userIndex: Variant) {
        LogTag.DEFAULT
    }

    override fun onPanelShown(userIndex: Variant) {
        LogTag.DEFAULT
    }

    override fun onPanelHidden(userIndex: Variant) {
        LogTag.DEFAULT
    }

    override fun reset() {
        // The panel is chosen by its view id from the member module's resources.
        fragment.getBottomSheetController().showPanel(R.id.panelWebinarPermissions)
    }
}
