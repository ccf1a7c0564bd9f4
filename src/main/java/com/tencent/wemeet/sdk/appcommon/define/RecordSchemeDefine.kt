/*
 * Holds recording-related page URIs: the view shown after recording ends, auto recording for
 * scheduled meetings, cloud recording settings and share permissions, the cloud recording history
 * list, and when to open the folder or file for local recordings. All of them are plain strings
 * with no logic.
 */
package com.tencent.wemeet.sdk.appcommon.define

object RecordSchemeDefine {
    /**
     * 录制结束展示页
     */
    const val SCHEME_TRANSCODE_PROGRESS = "wemeet://page/transcode_progress"

    /**
     * 预约会议自动录制页（图片锁）
     */
    const val SCHEME_PREMEETING_AUTO_RECORD= "wemeet://page/premeeting/auto_record"

    /**
     * 录制设置
     * 参数：isPreMeeting 是否会前录制，string 数字字符串，0 非会前， 1 会前录制
     */
    const val SCHEME_CLOUD_RECORD_SETTING = "wemeet://page/cloud_record_setting"

    /**
     * 配置云录制分享权限
     */
    const val SCHEME_CLOUD_RECORD_SHARE_SETTING = "wemeet://page/cloud_record_share_setting"

    /**
     * 历史云录制列表
     */
    const val SCHEME_HISTORY_CLOUD_RECORD_LIST= "wemeet://page/history/cloud_record_list"

    /**
     * 设置本地录制开始结束时，打开文件夹或者是否打开文件的时机
     */
    const val SCHEME_RECORD_LOCAL_SETTING= "wemeet://page/record_local_setting"
}
