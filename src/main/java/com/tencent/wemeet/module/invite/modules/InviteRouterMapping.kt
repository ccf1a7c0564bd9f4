/*
 * Maps route URI strings to the screens that open them, for the module runtime to look up. Most
 * routes start an activity directly. Two instead show a dialog fragment inside a given host
 * activity: the meeting-info dialog and the country telephone list. The map is built once, when
 * this object is first accessed.
 */
package com.tencent.wemeet.module.invite.modules

import android.app.Activity
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.invite.activity.AfterScheduleShareActivity
import com.tencent.wemeet.module.invite.activity.CloudRecordShareSheetActivity
import com.tencent.wemeet.module.invite.activity.InmeetingWeworkInviteActivity
import com.tencent.wemeet.module.invite.activity.InviteListMeetingInfoActivity
import com.tencent.wemeet.module.invite.activity.MeetingSharingActivity
import com.tencent.wemeet.module.invite.activity.PSTNDialInviteActivity
import com.tencent.wemeet.module.invite.activity.PSTNInviteWebViewActivity
import com.tencent.wemeet.module.invite.activity.PSTNSelectOutNumberActivity
import com.tencent.wemeet.module.invite.dialog.MeetingInfoDialog
import com.tencent.wemeet.module.invite.dialog.PstnListDialog
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object InviteRouterMapping : RouterMapping() {
    /**
     * The meeting-info dialog's host class comes from AppConfig, but the telephone list's host
     * class is looked up by name with Class.forName. That lookup runs while this map is being
     * built, so if the named class is not on the classpath, initializing this object throws rather
     * than the failure waiting until that route is opened.
     */
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
        "wemeet://page/pstninvite" to RouterActivityTarget(PSTNDialInviteActivity::class.java),
        "wemeet://page/share/meeting" to RouterActivityTarget(MeetingSharingActivity::class.java),
        "wemeet://page/pstn_invite_webview" to RouterActivityTarget(PSTNInviteWebViewActivity::class.java),
        "wemeet://page/inmeeting/meetinginfo" to RouterFragmentTarget(AppConfig.inMeetingActivityClass, MeetingInfoDialog::class.java),
        "wemeet://page/share/after_schedule" to RouterActivityTarget(AfterScheduleShareActivity::class.java),
        "wemeet://page/meeting_info/invite_list" to RouterActivityTarget(InviteListMeetingInfoActivity::class.java),
        "wemeet://page/pstn_select_out_number" to RouterActivityTarget(PSTNSelectOutNumberActivity::class.java),
        "wemeet://page/pstn_country_tele_list" to RouterFragmentTarget(
            Class.forName("com.tencent.wemeet.module.schedulemeeting.activity.MeetingDetailInfoActivity") as Class<Activity>,
            PstnListDialog::class.java
        ),
        "wemeet://page/cloud_record_share_sheet" to RouterActivityTarget(CloudRecordShareSheetActivity::class.java),
        "wemeet://page/inmeeting/invite_wework_list" to RouterActivityTarget(InmeetingWeworkInviteActivity::class.java)
    )
}
