package com.tencent.wemeet.sdk.appcommon.define

/**
 * Chat routes. Several take parameters listed in their own notes, and the chat-control webview
 * reports close through a "code" value.
 */
object ChatSchemeDefine {
    /**
     * 会中聊天页
     */
    const val SCHEME_INMEETING_CHAT = "wemeet://page/inmeeting/chat"

    /**
     * 聊天控制-待人工检查页
     */
    const val SCHEME_CHAT_CONTROL_MANUAL_CHECK = "wemeet://page/chat_control/manual_check"

    /**
     * 表情弹幕
     */
    const val SCHEME_INMEETING_EMOJI_BULLET = "wemeet://page/inmeeting/emoji_bullet"

    /**
     * 分组直播更多功能弹窗页里的 “向 Leder 提问”
     */
    const val SCHEME_BREAKOUT_ROOM_BROADCAST_IM = "wemeet://page/breakout_room/broadcast_im"

    /**
     * 聊天历史页
     */
    const val SCHEME_INMEETING_SETTING_CHAT = "wemeet://page/inmeeting/setting/chat"

    /**
     * 公告列表页
     */
    const val SCHEME_MEETING_NOTICE = "wemeet://page/meeting_notice"

    /**
     * 聊天消息文件下载页
     * meetingId，会议id，long
     */
    const val SCHEME_CHATRECORD_CHAT_FILE_DOWNLOAD = "wemeet://page/chatrecord/chat_file_download"

    /**
     * 预览
     * clientMsgId 消息 id、long、
     * ignoreVerifyProperty 忽略校验，boolean
     * detailContent 详细内容，boolean
     */
    const val SCHEME_CHAT_FILE_PREVIEW = "wemeet://page/chat_file_preview"

    /**
     * 记录
     */
    const val SCHEME_CHATRECORD = "wemeet://page/chatrecord"

    /**
     * 下载（参数同上）
     */
    const val SCHEME_CHAT_FILE_DOWNLOAD = "wemeet://page/chat_file_download"

    /**
     * 聊天管控去认证
     *
     * 参数：前前一个页面关闭 data.get("code") == "close") true 关闭页面
     * type， 聊天管控认证页，String
     * from， inmeeting/setting/chat，String
     */
    const val SCHEME_CHAT_CONTROL_WEBVIEW = "wemeet://page/chat_control/webview"
}
