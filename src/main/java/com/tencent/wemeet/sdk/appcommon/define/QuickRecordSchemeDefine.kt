/*
 * Holds quick recording URIs under page/quick_record/: a bottom bar entry, a page for choosing
 * settings and a countdown page for when recording space runs low.
 */
package com.tencent.wemeet.sdk.appcommon.define

object QuickRecordSchemeDefine {
    /**
     * 触发跳转【选择投屏&录制会议】
     */
    const val SCHEME_QUICK_RECORD_BOTTOM_BAR = "wemeet://page/quick_record/bottom_bar"

    /**
     * 【桌面快录】选择快速录制会议设置页
     */
    const val SCHEME_QUICK_RECORD_SELECT_SETTING = "wemeet://page/quick_record/select_setting"

    /**
     * 快速录制 - 录制空间不足倒计时
     */
    const val SCHEME_QUICK_RECORD_SPACE_RUNOUT_COUNTING = "wemeet://page/quick_record/space_runout_counting"
}
