/*
 * Route strings for annotation, whiteboard, cooperation, window and screen sharing, watermark and
 * rooms pages, held as compile-time constants. Most lie under the in-meeting path, so
 * SchemeDefine.SCHEME_INMEETING is a string prefix of them, while the rooms and watermark pages
 * sit directly under the page prefix. The text of SCHEME_INMEETING_COOPERATION also begins the
 * cooperation setting, toolbar and tip paths.
 */
package com.tencent.wemeet.sdk.appcommon.define

/**
 * 定义分享相关的页面
 *
 */
object ScreenShareSchemeDefine {
    /**
     * 会议内标注
     */
     const val SCHEME_INMEETING_ANNOTATION ="wemeet://page/inmeeting/annotation"

    /**
     * 会议内白板
     */
     const val SCHEME_INMEETING_WHITEBOARD ="wemeet://page/inmeeting/whiteboard"

    /**
     * 会议内共享
     */
     const val SCHEME_INMEETING_COOPERATION ="wemeet://page/inmeeting/cooperation"

    /**
     * 会议内共享-权限设置
     */
     const val SCHEME_INMEETING_COOPERATION_SETTING ="wemeet://page/inmeeting/cooperationSetting"

    /**
     * 会议内共享-工具栏
     */
     const val SCHEME_INMEETING_COOPERATION_TOOLBAR ="wemeet://page/inmeeting/cooperation_toolbar"

    /**
     * 会议内共享-信息提示
     */
     const val SCHEME_INMEETING_COOPERATION_TIP ="wemeet://page/inmeeting/cooperation_tip"

    /**
     * 窗口共享选择页
     */
     const val SCHEME_INMEETING_WINDOW_SHARE ="wemeet://page/inmeeting/window_share"

    /**
     * 共享跟踪
     */
     const val SCHEME_INMEETING_SHARE_TRACKER ="wemeet://page/inmeeting/share_tracker"

    /**
     * 分享时间提示
     */
     const val SCHEME_INMEETING_NOTIFICATION_SCREEN_SHARE_TIME = "wemeet://page/inmeeting/notification_screen_share_time"

    /**
     * 屏幕分享工具条
     */
     const val SCHEME_INMEETING_SCREEN_SHARE_TOOLBAR = "wemeet://page/inmeeting/screen_share_toolbar"

    /**
     * Rooms Meeting 设置入会页面
     */
     const val SCHEME_ROOMS_MEETING_SETTING = "wemeet://page/rooms_meeting_setting"

    /**
     * Rooms Meeting 功能介绍页面
     */
     const val SCHEME_ROOMS_FUNCTION_GUIDE = "wemeet://page/rooms_function_guide"

    /**
     * 会中水印详情页
     */
     const val SCHEME_WATERMARK = "wemeet://page/watermark"

     /**
      * Differs from SCHEME_ROOMS_FUNCTION_GUIDE after the rooms_function_ stem, so neither value
      * is a prefix of the other.
      */
     const val SCHEME_ROOMS_FUNCTION_INTRODUCED = "wemeet://page/rooms_function_introduced"
}
