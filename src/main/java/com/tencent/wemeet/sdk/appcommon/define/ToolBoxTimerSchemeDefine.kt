package com.tencent.wemeet.sdk.appcommon.define

/**
 * 定义工具箱相关的页面
 *

 */
object ToolBoxTimerSchemeDefine {
    /**
     * 分享时间弹窗子页
     */
     const val SCHEME_INMEETING_DIALOG_SCREEN_SHARE_TIME ="wemeet://page/inmeeting/dialog_screen_share_time"
}
