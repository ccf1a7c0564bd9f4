/*
 * Route strings for scheduling a meeting, recurring-meeting settings and post-scheduling pages,
 * held as compile-time constants. Every value starts with the text of SchemeDefine.SCHEME_PAGE.
 * The text of SCHEME_PREMEETING_SCHEDULE also begins the schedule_invite, schedule_select and
 * schedule_webinar paths, so only an exact comparison separates them.
 */
package com.tencent.wemeet.sdk.appcommon.define

/**
 * All schedule meeting related scheme defines are defined here uniformly.
 *
 */
object ScheduleMeetingSchemeDefine {

    /**
     * 预约页面
     */
     const val SCHEME_PREMEETING_SCHEDULE = "wemeet://page/premeeting/schedule"

    /**
     * 定制页面
     */
     const val SCHEME_PREMEETING_SCHEDULE_VIDEO_PLAYER = "wemeet://page/premeeting/schedule/video_player"

    /**
     * 预约页跳转入会前设置页面后点击“入会无声”开关
     */
     const val SCHEME_PREMEETING_SCHEDULE_MUTE_ON_JOIN = "wemeet://page/premeeting/schedule/mute_on_join"

    /**
     * 预约页面: 邀请
     */
     const val SCHEME_PREMEETING_SCHEDULE_INVITE = "wemeet://page/premeeting/schedule_invite"

    /**
     * 会议信息/邀请会议
     */
     const val SCHEME_PREMEETING_MEETINGINFO = "wemeet://page/premeeting/meetinginfo"

    /**
     * 私有协议
     */
     const val SCHEME_PREMEETING_PRIVATE_MEETINGINFO = "wemeet://page/premeeting/private_meetinginfo"

    /**
     * 预约页面
     */
     const val SCHEME_PREMEETING_SCHEDULE_SELECT = "wemeet://page/premeeting/schedule_select"

    /**
     * 周期性页面
     */
     const val SCHEME_PERIOD_MEETING_LIST = "wemeet://page/period_meeting_list"

     /**
      * The period pages sit directly under the page prefix, not under premeeting/.
      */
     const val SCHEME_PERIOD_MEETING_RECURRING_SETTING = "wemeet://page/period_meeting_recurring_setting"

     const val SCHEME_PERIOD_MEETING_UNTIL_SETTING = "wemeet://page/period_meeting_until_setting"

     const val SCHEME_PERIOD_MEETING_CUSTOM_REPEAT_SETTING = "wemeet://page/period_meeting_custom_repeat_setting"

     /**
      * A sibling of premeeting/schedule joined by an underscore rather than a slash, so it is not
      * a sub-path of it.
      */
     const val SCHEME_PREMEETING_SCHEDULE_WEBINAR = "wemeet://page/premeeting/schedule_webinar"

    /**
     * 创建会议后引导
     */
     const val SCHEME_AFTER_SCHEDULE_GUIDE = "wemeet://page/after_schedule_guide"

     /**
      * Its value extends the text of SCHEME_AFTER_SCHEDULE_GUIDE with an underscore suffix.
      */
     const val SCHEME_AFTER_SCHEDULE_GUIDE_NOTIFICATION_SETTING = "wemeet://page/after_schedule_guide_notification_setting"

     const val SCHEME_PREMEETING_SCHEDULE_PLUGIN_DOWNLOAD = "wemeet://page/premeeting/schedule_plugin_download"

    /**
     * 个人中心-调度
     */
     const val SCHEME_SHEDULE_SELECT= "wemeet://page/shedule_select"
}
