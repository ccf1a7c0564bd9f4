/*
 * Central table of route strings for general, in-meeting and pre-meeting pages, kept as named
 * constants on one object so callers refer to a page by name instead of by literal. Sibling
 * objects in this package hold feature-specific groups in the same form. Most values begin with
 * the text of SCHEME_PAGE. SCHEME_AUTH_SSO, SCHEME_NAVIGATION, SCHEME_BROWSER, SCHEME_FILEPATH,
 * SCHEME_LAUNCH, SCHEME_ACTION_THIRD_AUTH and SCHEME_MINI_PROGRAM_FACE_RECOGNITION have no page
 * segment. SCHEME_INVITE_WECHAT and SCHEME_SHARE_COUPON use a different scheme. A prefix check
 * against SCHEME_PAGE therefore matches none of these.
 */
package com.tencent.wemeet.sdk.appcommon.define

/**
 * Has no state and no methods. Every member is a const val String, so each value is a compile-time
 * constant that Kotlin inlines at every use site, and a changed value reaches only code recompiled
 * against it. The values can also serve as when-branch labels.
 */
object SchemeDefine {
    /**
     * 空值
     */
     const val SCHEME_NONE = ""

    /**
     * 主页
     * string: wemeet://page/main
     */
     const val SCHEME_MAIN = "wemeet://page/main"

    /**
     * 定制化主页
     * string: wemeet://page/private_main
     */
     const val SCHEME_PRIVATE_MAIN = "wemeet://page/private_main"

    /**
     * 主页-常用应用
     * string: wemeet://page/application
     */
     const val SCHEME_APPLICATION = "wemeet://page/application"

    /**
     * 操作统计
     */
     const val SCHEME_STATECODE = "wemeet://page/statecode"

    /**
     * 质量诊断页面
     */
     const val SCHEME_LOGSHARE = "wemeet://page/logshare"

    /**
     * UGC跳转默认的h5页面
     */
     const val SCHEME_WEBVIEW = "wemeet://page/webview"

    /**
     * UGC 通用流程的通用页面容器
     */
     const val SCHEME_NOSTATEFUL_WEBVIEW = "wemeet://page/nostateful/webview"

    /**
     * UGC 专业版h5页面容器
     */
     const val SCHEME_PROFESSIONAL_WEBVIEW = "wemeet://page/professional/webview"

    /**
     * UGC 支付h5页面容器
     */
     const val SCHEME_PAY_WEBVIEW = "wemeet://page/pay/webview"

    /**
     * UGC NXUI容器
     */
     const val SCHEME_NXUI_HOST = "wemeet://page/nxui/host"

    /**
     * 自定义协议
     * 第三方应用调起会议APP
     * string: wemeet://page/scheme
     */
     const val SCHEME_SCHEME = "wemeet://page/scheme"

    /**
     * 美颜
     */
     const val SCHEME_FACEBEAUTY = "wemeet://page/facebeauty"

    /**
     * 图片预览
     */
     const val SCHEME_PREVIEW_IMAGE = "wemeet://page/preview_image"

    /**
     * 授权第三方应用页面
     */
     const val SCHEME_EXTERNAL_AUTH = "wemeet://page/external_auth"

    /**
     * 授权第三方应用页面V2
     */
     const val SCHEME_EXTERNAL_AUTH_V2 = "wemeet://page/external_auth_v2"

    /**
     * 第三方请求授权页面
     */
     const val SCHEME_AUTH_SSO = "wemeet://auth/sso"

    /**
     * 第三方请求授权页面中，输入验证码页面
     */
     const val SCHEME_CAPTCHA = "wemeet://page/captcha"

    /**
     * 第三方应用调起聊天标签页
     */
     const val SCHEME_PROFILE_MESSAGE_DETAIL = "wemeet://page/profile/message_detail"

     /**
      * Has no page segment after the scheme, so it falls outside the SCHEME_PAGE prefix, as do
      * SCHEME_BROWSER and SCHEME_FILEPATH below.
      */
     const val SCHEME_NAVIGATION = "wemeet://navigation"

    /**
     * 调起内置浏览器
     */
     const val SCHEME_BROWSER = "wemeet://browser"

     /**
      * Host-level like SCHEME_NAVIGATION, so it does not start with the SCHEME_PAGE text.
      */
     const val SCHEME_FILEPATH = "wemeet://filepath"

    /**
     * 查看调试设置
     */
     const val SCHEME_DEBUGSETTINGS = "wemeet://page/debugsettings"

     /**
      * The path segment is mixed-case, unlike the lower-case paths around it, so a case-sensitive
      * comparison matches only the exact spelling given here.
      */
     const val SCHEME_DATABASE_OPERAION = "wemeet://page/databaseOperaion"

    /**
     * 第三方应用调起搜索人员页
     */
     const val SCHEME_SEARCHPERSON = "wemeet://page/searchperson"

    /**
     * 前预授权
     **/
     const val SCHEME_LAUNCH = "wemeet://launch"

    /**
     * 前预授权结束之后的启动页面
     **/
     const val SCHEME_STARTUP = "wemeet://page/startup"

    /**
     * macOS Nav Menu/Taskbar Tray 菜单
     **/
     const val SCHEME_TRAY_MENU = "wemeet://page/tray_menu"

    /**
     * macOS Nav Menu/Taskbar Tray 菜单
     **/
     const val SCHEME_TRAY = "wemeet://page/tray"

     /**
      * Distinct from SCHEME_GUIDE and SCHEME_NATIVE_ACTIVITY_GUIDE. None of the three values is a
      * string prefix of another, so each must be matched on its own.
      */
     const val SCHEME_ACTIVITY_GUIDE = "wemeet://page/activity_guide"

     /**
      * Separate from SCHEME_AFTER_MEETING_SUMMARY further down; the two strings differ and are not
      * interchangeable.
      */
     const val SCHEME_POST_MEETING_SUMMARY = "wemeet://page/post_meeting_summary"

    /**
     * 拉起会控入会页面的setting的React AI Tab
     **/
     const val SCHEME_INMEETING_SETTING_AI = "wemeet://page/inmeeting/setting/ai"

    /**
     * 拉起会控入会页面的Voice activated 面板的主要内容区
     **/
     const val SCHEME_INMEETING_VOICE_ACTIVATED_MAIN = "wemeet://page/inmeeting/voice_activated/main"

    /**
     * 拉起会控入会页面的Voice activated 面板
     **/
     const val SCHEME_INMEETING_VOICE_ACTIVATED_UNFOLD = "wemeet://page/inmeeting/voice_activated/unfold"

    /**
     * mac 安全模块请求的权限页面
     **/
     const val SCHEME_APPLY_PERMISSION_LIST = "wemeet://page/apply_permission_list"

    /**
     * 内部引导页面，包括软件弹窗
     */
     const val SCHEME_GUIDE = "wemeet://page/guide"

    /**
     * 环绕立体声体验按钮反馈页
     **/
     const val SCHEME_FEEDBACK_MEETING_EXPERIENCE = "wemeet://page/feedback_meeting_experience"

    /**
     * windows login
     */
     const val SCHEME_APP_LOADING = "wemeet://page/app_loading"

    /**
     * windows login
     */
     const val SCHEME_ACTION_THIRD_AUTH = "wemeet://action/third_auth"

    /**
     * 头像预览
     */
     const val SCHEME_AVATAR_PREVIEW = "wemeet://page/avatar/preview"

    /**
     * loading缺省页
     */
     const val SCHEME_LOADING = "wemeet://page/loading"

    /**
     * 呼叫页
     */
     const val SCHEME_CALLING = "wemeet://page/calling"

    /**
     * 三端升级滑轨提示
     */
     const val SCHEME_UPGRADE = "wemeet://page/upgrade"

    /**
     * 主上次入会后数据统计滑轨
     */
     const val SCHEME_AFTER_MEETING_SUMMARY = "wemeet://page/after_meeting_summary"

    /**
     * 主上次入会后图片滑轨
     */
     const val SCHEME_AFTER_MEETING_PICTURE = "wemeet://page/after_meeting_picture"

    /**
     * 主上次入会后数据统计滑轨
     */
     const val SCHEME_AFTER_MEETING_THREE_ITEM = "wemeet://page/after_meeting_three_item"

    /**
     * 主上次入会后奖章滑轨
     */
     const val SCHEME_AFTER_MEETING_AWARD = "wemeet://page/after_meeting_award"

    /**
     * 会议内二维码页面
     */
     const val SCHEME_INMEETING_SHARE_QRCODE = "wemeet://page/inmeeting/share_qrcode"

    /**
     * windows login
     */
     const val SCHEME_SSO_LOGIN_WEB = "wemeet://page/sso_login_web"

    /**
     * 进入腾讯乐享
     */
     const val SCHEME_LIVE_RECORD_LIST = "wemeet://page/live_record_list"

    /**
     * 播放腾讯乐享视频
     */
     const val SCHEME_LIVE_RECORD_PLAY = "wemeet://page/live_record_play"

    /**
     * 打开上次入会后升级自身专属弹窗
     */
     const val SCHEME_UPGRADE_APP = "wemeet://page/upgrade_app"

    /**
     * 打开vip特权卡片列表
     */
     const val SCHEME_CAPACITY_CARD_LIST = "wemeet://page/capacity_card_list"

    /**
     *互动课堂 C++ wrapper
     */
     const val SCHEME_QT_COMMON_QT_WRAPPER = "wemeet://page/qt_common/qt_wrapper"

    /**
     *授权登陆流程 webview
     */
     const val SCHEME_WEBCORE_BROWSER = "wemeet://page/webcore/browser"

    /**
     *首页
     */
     const val SCHEME_HOME = "wemeet://page/home"

    /**
     *home 网络断开显示
     */
     const val SCHEME_HOME_NETWORKBREAKUPTIPS= "wemeet://page/home/networkbreakuptips"

    /**
     * 标准的web容器页面scheme，其中h5地址传递后以参数的方式拼接在这个scheme后面
     */
     const val SCHEME_STARDAND_WEBVIEW = "wemeet://page/stardand_webview"
    /**
     * 标准的web容器页面scheme，其中h5地址传递后以参数的方式拼接在这个scheme后面
     */
     const val SCHEME_STARDAND_SUPPORT_WINDOWED_WEBVIEW = "wemeet://page/stardand_support_windowed_webview"

    /**
     *录制存储
     */
     const val SCHEME_RECORD_STORAGE = "wemeet://page/record_storage"


     /**
      * Uses a second scheme instead of the one shared by most entries, so it does not start with
      * SCHEME_PAGE even though its path contains page/. SCHEME_SHARE_COUPON below does the same.
      */
     const val SCHEME_INVITE_WECHAT = "wemeet2://page/invite/wechat"

    /**
     * 会议结束时分享优惠券
     */
     const val SCHEME_SHARE_COUPON = "wemeet2://page/share/coupon"

    /**
     * 关于页面
     */
     const val SCHEME_ABOUTS= "wemeet://page/abouts"

     /**
      * Sits directly under the page prefix, whereas the related SCHEME_PREMEETING_SHOW_PSTN_NUMBER
      * lies under premeeting/.
      */
     const val SCHEME_PSTN_CONTACT= "wemeet://page/pstn_contact"

    /**
     * 更新页
     */
     const val SCHEME_PACKAGE_DOWNLOAD = "wemeet://page/package_download"

    /**
     * 窗口升级提示
     */
     const val SCHEME_NXUI_UPGRADE_NOTIFY_ALREADY_NEW = "wemeet://page/nxui/upgrade_notify_already_new"

    /**
     * 实时转写历史记录列表页
     */
     const val SCHEME_REALTIME_CAPTION_WEBVIEW= "wemeet://page/realtime_caption_webview"

     /**
      * Sits directly under the page prefix and shares no path with SCHEME_CAPACITY_CARD_LIST
      * above, even though both names mention card lists.
      */
     const val SCHEME_MY_CARD_LIST_WEBVIEW = "wemeet://page/my_card_list_webview"

     /**
      * Host-level with no page segment, so it falls outside the SCHEME_PAGE prefix, like
      * SCHEME_NAVIGATION.
      */
     const val SCHEME_MINI_PROGRAM_FACE_RECOGNITION = "wemeet://mini_program_face_recognition"
    /**
     * 折叠端会议详情页
     */
     const val SCHEME_HISTORY_MEETING_REPORT = "wemeet://page/history/meeting_report"

    /**
     * 单端活动引导页
     */
     const val SCHEME_NATIVE_ACTIVITY_GUIDE = "wemeet://page/native_activity_guide"

     /**
      * Differs from SCHEME_EXTERNAL_AUTH after the shared external_ stem, so neither value is a
      * prefix of the other.
      */
     const val SCHEME_EXTERNAL_LINK = "wemeet://page/external_link"

     /**
      * A single plain segment directly under the page prefix, with no sub-path.
      */
     const val SCHEME_TEST_FLIGHT = "wemeet://page/test_flight"

     /**
      * Lies under the in-meeting path, so SCHEME_INMEETING is a prefix of it. SCHEME_HANDSUP_LIST
      * just below sits directly under the page prefix and does not start with SCHEME_INMEETING.
      */
     const val SCHEME_INMEETING_HANDSUP = "wemeet://page/inmeeting/handsup"

    /**
     * 举手列表
     */
     const val SCHEME_HANDSUP_LIST = "wemeet://page/handsup_list"

    /**
     * 建群指引（群公告页面）
     */
     const val SCHEME_CHAT_GROUP_NOTICE = "wemeet://page/chat_group_notice"

    /**
     * nxui 跨端舞台配置页
     */
     const val SCHEME_CUSTOM_LAYOUT_TOGETHER_SWITCH_SEATS = "wemeet://page/custom_layout_together_switch_seats"

    /**
     * nxui 跨端舞台切换开关页
     */
     const val SCHEME_TOGETHER_MODE_SETTING = "wemeet://page/together_mode_setting"

     /**
      * A one-word path. It is not a prefix of other selection pages such as
      * SCHEME_PREMEETING_SCHEDULE_SELECT, whose paths put other text first.
      */
     const val SCHEME_SELECT = "wemeet://page/select"

     /**
      * First of five profile/ sub-pages which, together with SCHEME_PROFILE_MESSAGE_DETAIL above,
      * share the page/profile/ path segment.
      */
     const val SCHEME_PROFILE_UPGRADE_VIP = "wemeet://page/profile/upgrade_vip"

     /**
      * Not the same as SettingsSchemeDefine.SCHEME_SETTING, because this one lives under profile/.
      */
     const val SCHEME_PROFILE_SETTING = "wemeet://page/profile/setting"

     const val SCHEME_PROFILE_PRACTICE_CENTER = "wemeet://page/profile/practice_center"

     /**
      * Shares the profile/message_ stem with SCHEME_PROFILE_MESSAGE_DETAIL, yet neither value is a
      * prefix of the other.
      */
     const val SCHEME_PROFILE_MESSAGE_CENTER = "wemeet://page/profile/message_center"

     const val SCHEME_PROFILE_BIND_WECHAT = "wemeet://page/profile/bind_wechat"

    /**
     * 举报
     */
     const val SCHEME_REPORT_VIOLATION = "wemeet://page/report_violation"

     /**
      * Sits under the page prefix, unlike SCHEME_SHARE_COUPON, which uses the second scheme.
      */
     const val SCHEME_SHARE_TO_MRA = "wemeet://page/share_to_mra"

    /**
     * 页面scheme前缀
     */
     const val SCHEME_PAGE = "wemeet://page/"

     /**
      * One of three nxui/ pages, along with SCHEME_NXUI_HOST and
      * SCHEME_NXUI_UPGRADE_NOTIFY_ALREADY_NEW. SCHEME_WEBVIEW is a different path and not a prefix
      * of this one.
      */
     const val SCHEME_NXUI_WEBVIEW = "wemeet://page/nxui/webview"

     /**
      * The bare in-meeting path. Its text begins every inmeeting/ value in this package, for
      * example SCHEME_INMEETING_AUDIO_SELECT below and
      * SettingsSchemeDefine.SCHEME_INMEETING_SETTING. A prefix test against it matches all of
      * them, while an equality test matches only this page.
      */
     const val SCHEME_INMEETING = "wemeet://page/inmeeting"

     /**
      * First of several in-meeting sub-pages below. Each one is SCHEME_INMEETING followed by a
      * slash and a single segment.
      */
     const val SCHEME_INMEETING_AUDIO_SELECT = "wemeet://page/inmeeting/audio_select"

     /**
      * The segment is written as one lower-case word with no separator.
      */
     const val SCHEME_INMEETING_AUTHORITYPERMISSION = "wemeet://page/inmeeting/authoritypermission"

     const val SCHEME_INMEETING_DEVICE = "wemeet://page/inmeeting/device"

     const val SCHEME_INMEETING_LEAVE_MENU = "wemeet://page/inmeeting/leave_menu"

     const val SCHEME_INMEETING_MEMBERS_MENU = "wemeet://page/inmeeting/members_menu"

     /**
      * Different from SettingsSchemeDefine.SCHEME_INMEETING_SETTING because the segment here is
      * preferencesetting, so neither string starts with the other.
      */
     const val SCHEME_INMEETING_PREFERENCESETTING = "wemeet://page/inmeeting/preferencesetting"

     const val SCHEME_INMEETING_WAITINGROOM = "wemeet://page/inmeeting/waitingroom"

    /**
     * 预约页面: 添加成员
     */
     const val SCHEME_PREMEETING_SCHEDULE_ADD_INVITEE = "wemeet://page/premeeting/schedule/add_invitee"

    /**
     * 预约页面: 移除成员
     */
     const val SCHEME_PREMEETING_SCHEDULE_REMOVE_INVITEE = "wemeet://page/premeeting/schedule/remove_invitee"

     /**
      * Lies under premeeting/ like the schedule pages in ScheduleMeetingSchemeDefine, but outside
      * premeeting/schedule, so SCHEME_PREMEETING_SCHEDULE is not its prefix.
      */
     const val SCHEME_PREMEETING_IDENTITY_VERIFICATION = "wemeet://page/premeeting/identity_verification"

    /**
     * 预约页面: 搜索邀请人
     */
     const val SCHEME_PREMEETING_SCHEDULE_SEARCH_INVITE_USER = "wemeet://page/premeeting/schedule_search_invite_user"

    /**
     * 预约页面: 增加企微成员
     */
     const val SCHEME_PREMEETING_SCHEDULE_ADD_WE_WORK_INVITEE = "wemeet://page/premeeting/scheduleAddWeWorkInvitee"

    /**
     * 企微成员权限设置页
     */
     const val SCHEME_PREMEETING_EDIT_INVITE_WEWORK_USER = "wemeet://page/premeeting/editInviteWeworkUser"

    /**
     * 入会界面预留入会加载页schema
     */
     const val SCHEME_PREMEETING_LOADING = "wemeet://page/premeeting/loading"

    /**
     * 入会界面预留入会加载页schema(推送跳转入会使用)
     */
     const val SCHEME_PREMEETING_JOIN_FROM_NOTIFICATION = "wemeet://page/premeeting/join_from_notification"

    /**
     * 查看拨号号码
     */
     const val SCHEME_PREMEETING_SHOW_PSTN_NUMBER = "wemeet://page/premeeting/show_pstn_number"

    /**
     * beta功能提示页面
     */
     const val SCHEME_PREMEETING_DESKTOP_TIPS = "wemeet://page/premeeting/desktop_tips"

    /**
     * More menu
     */
     const val SCHEME_PREMEETING_MORE_MENU = "wemeet://page/premeeting/more_menu"

    /**
     * timezone setting页
     */
     const val SCHEME_PREMEETING_TIMEZONE = "wemeet://page/premeeting/timezone"

    /**
     * Meeting Subject Detail页面详情页面
     */
     const val SCHEME_MEETING_SUBJECT_DETAIL = "wemeet://page/meeting_subject_detail"

    /**
     * 预约页显示邀请的企微人员权限
     */
     const val SCHEME_PREMEETING_SHOW_INVITE_WEWORK_USER = "wemeet://page/premeeting/showInviteWeworkUser"
}
