/*
 * Route strings for the pre-meeting and in-meeting settings pages and for calendar, language,
 * network, quality-monitor, voice-print and speaker settings, held as compile-time constants.
 * Several values extend another value's text. SCHEME_SETTING begins setting_sync_calendar and
 * setting_activity_alert, and SCHEME_INMEETING_SETTING begins setting_for_mobile and the
 * setting/ai path in SchemeDefine, so a prefix test cannot separate them.
 */
package com.tencent.wemeet.sdk.appcommon.define

/**
 * All Settings related scheme defines are defined here uniformly.
 *
 */
object SettingsSchemeDefine {

    /**
     * 会前设置
     */
     const val SCHEME_SETTING = "wemeet://page/setting"

    /**
     * 会控内设置
     */
     const val SCHEME_INMEETING_SETTING = "wemeet://page/inmeeting/setting"

    /**
     * 会控内设置
     */
     const val SCHEME_INMEETING_SETTING_FOR_MOBILE = "wemeet://page/inmeeting/setting_for_mobile"

    /**
     * 个人设置页
     **/
     const val SCHEME_PERSONAL_MEETING_SETTING = "wemeet://page/personal_meeting_setting"

      /*
      * 同步日历开关页面
      **/
      const val SCHEME_SETTING_SYNC_CALENDAR = "wemeet://page/setting_sync_calendar"

    /*
      * 锁屏页活动提醒开关界面
      **/
      const val SCHEME_SETTING_ACTIVITY_ALERT = "wemeet://page/setting_activity_alert"

    /*
      * 语言选择
      **/
      const val SCHEME_LANGUAGE_SELECT = "wemeet://page/language_select"

    /*
      * 网络检测
      **/
      const val SCHEME_NETWORK_DETECT = "wemeet://page/network_detect"


    /*
      * 质量诊断chart
      **/
      const val SCHEME_QUALITY_MONITOR_CHART = "wemeet://page/quality_monitor/chart"

    /*
      * 质量诊断网络检测脚本
      **/
      const val SCHEME_QUALITY_MONITOR_NETWORK_DETECTOR = "wemeet://page/quality_monitor/network_detector"

    /*
      * 引导增强语音授权弹窗
      **/
      const val SCHEME_VOCAL_ENHANCEMENT_PERMISSION = "wemeet://page/vocal_enhancement_permission"

    /**
     * First of four voice_print_ pages. They share that stem, but none is a prefix of another.
     */
    const val SCHEME_VOICE_PRINT_PREPARE = "wemeet://page/voice_print_prepare"

    /**
     * Another voice_print_ page, whose text differs from the prepare page after the stem.
     */
    const val SCHEME_VOICE_PRINT_RECORDING = "wemeet://page/voice_print_recording"

    /*
     * 检测录音环境是否有杂音
     **/
    const val SCHEME_VOICE_PRINT_DETECT_NOISE = "wemeet://page/voice_print_detect_noise"

    /*
     * 录制左右声道需使用耳机的机型收集页
     **/
    const val SCHEME_VOICE_PRINT_EARPHONE_MODEL = "wemeet://page/voice_print_earphone_model"

    /**
     * 激活日历设置引导页
     */
      const val SCHEME_CALENDAR_SETTING_GUIDE = "wemeet://page/calendar_setting_guide"

    /**
     * speaker增强设置页
     **/
      const val SCHEME_SPEAKER_ENHANCE_SETTING = "wemeet://page/speaker_enhance_setting"
}
