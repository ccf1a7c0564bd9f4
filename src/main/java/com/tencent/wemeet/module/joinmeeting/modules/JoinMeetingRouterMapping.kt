package com.tencent.wemeet.module.joinmeeting.modules

import com.tencent.wemeet.module.joinmeeting.activity.JoinActivity
import com.tencent.wemeet.module.joinmeeting.activity.MeetingEnrollAccountCardActivity
import com.tencent.wemeet.module.joinmeeting.activity.RecognitionMeetingActivity
import com.tencent.wemeet.module.joinmeeting.activity.SelectJoinModeDialogActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

/**
 * JoinMeeting 模块的 Scheme/Activity 映射
 */
object JoinMeetingRouterMapping : RouterMapping() {
    /**
     * Each entry wraps an Activity class in a RouterActivityTarget. With mapOf, a repeated key
     * keeps only its last value, so each scheme must appear once.
     */
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
        "wemeet://page/premeeting/join" to RouterActivityTarget(JoinActivity::class.java),
        "wemeet://page/meeting_card" to RouterActivityTarget(RecognitionMeetingActivity::class.java),
        "wemeet://page/premeeting/select_join_mode" to RouterActivityTarget(SelectJoinModeDialogActivity::class.java),
        "wemeet://page/meeting_web_activity_card" to RouterActivityTarget(MeetingEnrollAccountCardActivity::class.java),
    )
}
