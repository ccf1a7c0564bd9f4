/*
 * Holds the crash prompt page URI; the keys listed below accompany it.
 */
package com.tencent.wemeet.sdk.appcommon.define

object CrashPromptSchemeDefine {

    /**
     * 蓝星发送反馈窗口
     * "bluestar_errorcode" //错误码
     * "blue_star_no_send_bug_tip"//是否不在提示反馈窗口
     */
    const val SCHEME_CRASH_PROMPT = "wemeet://page/crash_prompt"
}
