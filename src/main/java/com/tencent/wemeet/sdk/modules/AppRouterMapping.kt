/*
 * Resolves app route strings to Activity targets for the module router. A fixed table links each
 * route string to one screen target, and lookups read it by exact string match, returning null for
 * any route that is not a key. On builds that are not public releases, each lookup first tries to
 * add a debug route by loading an Activity class by name, so that route exists only when the class
 * can be loaded. The table is mutable and shared: the public map property returns the same
 * instance, so writes through it change later lookups.
 */
package com.tencent.wemeet.sdk.modules

import com.tencent.wemeet.components.professional.activity.ProfessionalWebViewActivity
import com.tencent.wemeet.components.webcore.activity.CommonBrowserActivity
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.components.webview.activity.PayWebViewActivity
import com.tencent.wemeet.ktextensions.classForNameOrNull
import com.tencent.wemeet.sdk.account.external_auth.ExternalAuthActivity
import com.tencent.wemeet.sdk.activity.SingleSelectActivity
import com.tencent.wemeet.sdk.activityguide.ExternalLinkWebViewActivity
import com.tencent.wemeet.sdk.activityguide.TransparentWebViewActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget
import com.tencent.wemeet.sdk.avatarpreview.AvatarPreviewActivity
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.meeting.aftermeeting.AfterMeetingAwardActivity
import com.tencent.wemeet.sdk.meeting.aftermeeting.AfterMeetingFeedbackMeetingExperienceActivity
import com.tencent.wemeet.sdk.meeting.aftermeeting.AfterMeetingPictureActivity
import com.tencent.wemeet.sdk.meeting.aftermeeting.AfterMeetingSummaryActivity
import com.tencent.wemeet.sdk.meeting.aftermeeting.AfterMeetingThreeItemActivity
import com.tencent.wemeet.sdk.meeting.aftermeeting.AfterMeetingWebinarSummaryActivity
import com.tencent.wemeet.sdk.meeting.aftermeeting.FinishGuideActivity
import com.tencent.wemeet.sdk.meeting.call.SendInvitationActivity
import com.tencent.wemeet.sdk.meeting.historymeeting.LiveRecordActivity
import com.tencent.wemeet.sdk.meeting.historymeeting.PlayRecordWebViewActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.TogetherModelSettingActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview.ImagePreviewActivity
import com.tencent.wemeet.sdk.meeting.premeeting.home.AnnouncementActivity
import com.tencent.wemeet.sdk.meeting.premeeting.home.GuestGuideActivity
import com.tencent.wemeet.sdk.meeting.premeeting.home.HomeActivity
import com.tencent.wemeet.sdk.meeting.premeeting.profile.push.PushMsgDialogActivity
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.MeetingSubjectDetailActivity
import com.tencent.wemeet.sdk.meeting.qrcode.MeetingQRCodeActivity
import com.tencent.wemeet.sdk.push.PushRemindActivity

/**
 * All lookups of this object read one table, in which two keys, the sso auth route and the guide
 * route, open the same guest guide screen.
 */
object AppRouterMapping : RouterMapping() {

    /**
     * 在此处定义app的业务路由映射。
     */
    private val schemeMap: MutableMap<String, RouterTarget> = mutableMapOf(
            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/upgrade" to of<AnnouncementActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/inmeeting" to of<InMeetingActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/home" to of<HomeActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/pay/webview" to of<PayWebViewActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/webview" to of<GestureUIWebViewActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/webcore/browser" to of<CommonBrowserActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/professional/webview" to of<ProfessionalWebViewActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/premeeting/join_from_notification" to of<PushRemindActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/live_record_list" to of<LiveRecordActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/live_record_play" to of<PlayRecordWebViewActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/activity_guide" to of<TransparentWebViewActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/native_activity_guide" to of<FinishGuideActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/after_meeting_award" to of<AfterMeetingAwardActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/feedback_meeting_experience" to of<AfterMeetingFeedbackMeetingExperienceActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/external_link" to of<ExternalLinkWebViewActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/inmeeting/share_qrcode" to of<MeetingQRCodeActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/select" to of<SingleSelectActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/after_meeting_summary" to of<AfterMeetingSummaryActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/post_meeting_summary" to of<AfterMeetingWebinarSummaryActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://mini_program_face_recognition" to of<PushMsgDialogActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/after_meeting_picture" to of<AfterMeetingPictureActivity>(),

            /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/after_meeting_three_item" to of<AfterMeetingThreeItemActivity>(),

    /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
    "wemeet://page/external_auth_v2" to of<ExternalAuthActivity>(),

    /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
    "wemeet://page/calling" to of<SendInvitationActivity>(),

    /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
    "wemeet://auth/sso" to of<GuestGuideActivity>(),

    /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
    "wemeet://page/guide" to of<GuestGuideActivity>(),

    /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
    "wemeet://page/meeting_subject_detail" to of<MeetingSubjectDetailActivity>(),

    /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
    "wemeet://page/preview_image" to of<ImagePreviewActivity>(),

    /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
    "wemeet://page/avatar/preview" to of<AvatarPreviewActivity>(),

    /*路由与Activity映射，可以使用 of<Activity> 构造映射*/
            "wemeet://page/together_mode_setting" to of<TogetherModelSettingActivity>(),

            )

    /**
     * Returns the backing map itself rather than a copy, which is why registerClassRoute can add
     * entries by writing to this property.
     */
    override val SCHEME_MAP: MutableMap<String, RouterTarget>
        get() = schemeMap

    override fun getRouterTarget(path: String): RouterTarget? {
        // The debug route is added here on demand, not in the table literal, so it is absent from
        // SCHEME_MAP until the first lookup on such a build, and this method never adds it on a
        // public release.
        if (!BuildChannelChecks.isPublicRelease()){
            // Runs on every lookup, not only for the debug path; each run replaces the entry for
            // that key with a new target, so the table grows by at most one entry.
            registerClassRoute("wemeet://page/debug", "com.tencent.wemeet.module.debugassistant.activity.DebugActivity")
        }
        // Reads through the shared property, so entries added at runtime, including the debug
        // route, are found here.
        return SCHEME_MAP[path]
    }
    /**
     * Adds or replaces one route only when classForNameOrNull yields a class; when it yields null
     * nothing is written, so the debug path stays unmapped and lookups of it return null.
     */
    private fun registerClassRoute(scheme: String, className: String) {
        classForNameOrNull(className)?.let {
            // Stored under the scheme key, overwriting any earlier target for it, including one
            // written through SCHEME_MAP by other code.
            SCHEME_MAP[scheme] = RouterActivityTarget(it)
        }
    }
}
