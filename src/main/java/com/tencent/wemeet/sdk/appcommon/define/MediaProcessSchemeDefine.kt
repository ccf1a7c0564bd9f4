/*
 * Holds URIs for video effect pages: the virtual background preview, in-meeting beauty settings
 * with their web and pendant pay guide variants, background blur, and the virtual background views
 * for quick recording and for scheduled meetings.
 */
package com.tencent.wemeet.sdk.appcommon.define

object MediaProcessSchemeDefine {

    /**
     * 虚拟背景预览页 ：呼叫画面/virtualbg_preview
     */
    const val SCHEME_VIRTUALBG_PREVIEW =
        "wemeet://page/virtualbg_preview"

    /**
     * 会中美颜
     */
    const val SCHEME_INMEETING_SETTING_FACEBEAUTY =
        "wemeet://page/inmeeting/setting/facebeauty"

    /**
     * 会中美颜，美颜页禁用
     */
    const val SCHEME_INMEETING_SETTING_FACEBEAUTY_WEB =
        "wemeet://page/inmeeting/setting/facebeauty_web"

    /**
     * 美颜页挂件支付引导，top 距离，是否倾斜
     */
    const val SCHEME_INMEETING_SETTING_FACEBEAUTY_PENDANT_PAY_GUIDE =
        "wemeet://page/inmeeting/setting/facebeauty/pendant_pay_guide"

    /**
     * 会中美颜 背景虚化
     */
    const val SCHEME_INMEETING_SETTING_BACKGROUNDBLUR =
        "wemeet://page/inmeeting/setting/backgroundblur"

    /**
     * 桌面快速录制: 把ARSpace NXUI中的历史背景页替换成这个
     */
    const val SCHEME_MEDIA_PROCESS_QUICK_RECORD_VBKG_VIEW =
        "wemeet://page/media_process/quick_record/vbkg_view"
    /**
     * Unlike the in-meeting settings above, this URI lives directly under page/ with no inmeeting
     * segment and has no doc comment.
     */
    const val SCHEME_SCHEDULE_MEETING_VIRTUAL_BKG_SETTING =
        "wemeet://page/schedule_meeting_virtual_bkg_setting"

}
