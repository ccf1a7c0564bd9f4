package com.tencent.wemeet.sdk.appcommon.define

/**
 * Join routes. The card schemes take many typed fields, with times given as millisecond longs.
 */
object JoinMeetingSchemeDefine {

    /**
     * 会前入会
     * [isQRCodeScan]	是否为二维码入会
     */
    const val SCHEME_PREMEETING_JOIN = "wemeet://page/premeeting/join"


    /**
     * Join mode selection. The sibling below is the variant for the QT context.
     */
    const val SCHEME_PREMEETING_SELECT_JOIN_MODE = "wemeet://page/premeeting/select_join_mode"
    /**
     * context: "premeeting",
     */
    const val SCHEME_PREMEETING_SELECT_JOIN_MODE_QT = "wemeet://page/premeeting/select_join_mode_qt"

    /**
     * 会议名片
     * [meetingCode] : type==1  展示会议名片可入会的会议号
     * [meetingId] : type==1  展示会议名片可入会的对应的会议id
     * [meetingPwd] : 输入的会议密码
     * [sharerId] : string 类型; 会议名片分享者的id(Mix)
     * [sharerName] : string 类型; 会议名片分享者的name
     * [meetingTitle] : string 会议标题
     * [beginTime] : long 类型; 开始时间(毫秒),因为约会会议,可以不填时间或者约到明年. QT不能直接转为 Date 对象, 特用 long 值
     * [endTime] : long 类型; 结束时间(毫秒)
     * [recurrenceBeginTime]：循环会议开始时间
     * [recurrenceEndTime]：循环会议结束时间
     * [type] : int 类型; 1 是已存在会议的入会名片, 2 是未开始约会会议的预定名片
     * [textContent]：int 类型；1 是已存在会议的入会名片, 2 是未开始约会会议的预定名片
     * [scl] : string 类型; 星海分配的会议接入时从SCL列表选择的scl
     * [from] : string 类型; 会议名片的发送来源
     * [cardId] : string 类型
     * [cardPassWord] : string 类型
     * [Function] : string 类型; 功能名,
     */
    const val SCHEME_MEETING_CARD =
        "wemeet://page/meeting_card"

    /**
     *
     * [meetingId] : 会议id，可以用会议号，也可以用短号
     * [isFullOid] : boolan 用于判断是否是长号的标识
     * [joinTime] : long 类型; 参会名片卡片被点击的时间(毫秒)
     * [sharerName] : string 类型; 会议名片分享者的name
     * [skinId] : int 类型
     * [type] : int 类型; 定义了该名片分享渠道的编号
     * [from] : int 类型; 定义了分享来源（会议名片分享/手机QQ）的编号
     * [callPasswordType] : int 类型; 定义了呼叫号码加密 相关的编号（取值0/1）0号表明入会不用密码;1号表明入会输入密码
     */
    const val SCHEME_MEETING_WEB_ACTIVITY_CARD =
        "wemeet://page/meeting_web_activity_card"
}
