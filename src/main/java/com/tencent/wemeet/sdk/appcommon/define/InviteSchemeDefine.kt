package com.tencent.wemeet.sdk.appcommon.define

/**
 * Invite and share routes. The PSTN invite expects one nested bundle object rather than flat
 * parameters.
 */
object InviteSchemeDefine {

    /**
     * 邀请信息
     *
     * 参数：id scene: 0通用页面，1通讯录多会议选择邀请 2 会议企业微信邀请
     * 返回：result:
     * code: 0 成功返回 1，未使用 2，取消邀请
     * 若成功则包含 invite_info InviteInfo#toString
     */
    const val SCHEME_MEETING_INFO_INVITE_LIST = "wemeet://page/meeting_info/invite_list"

    /**
     * 会中邀请信息
     *
     * 参数：from
     * 返回：result
     */
    const val SCHEME_INMEETING_MEETINGINFO = "wemeet://page/inmeeting/meetinginfo"

    /**
     * 会前会议信息,会前入会和创建会议都是通过该 scheme 拉起会前会议信息页，入参是oid， 还是通过returnUrl 回退出来
     * 入参 oid 会议 id，
     * isFullOid：是否是长号 bool
     * url: returnUrl
     * secret_param:拉起会前会议信息页，需要将整个 secret_param 透传给会前会议信息页
     *
     */
    const val SCHEME_PREMEETING_INVITE = "wemeet://page/premeeting/invite"

    /**
     * 企业微信邀请
     * string
     * meetingid 会议主号 sting
     */
    const val SCHEME_INMEETING_INVITE_WEWORK_WINDOW = "wemeet://page/inmeeting/invite_wework_window"

    /**
     * 拉起邀请列表页
     *
     * 参数：string scene: number 场景
     */
    const val SCHEME_INMEETING_INVITE_WEWORK_LIST = "wemeet://page/inmeeting/invite_wework_list"

    /**
     * 云录制快捷分享弹窗, 其中secret 为云录制详情接口下发的快捷分享的加密数据
     * recordId 云录制任务id
     * meetingId 会议号码
     * bid 录制bid
     * secret 快捷分享secret
     * spaceId 录制空间id
     * downloadhttp 云录制内外网下载域名，返回给分享链接使用
     * previewFlag：是否允许预览 UI 配置中预览是否关闭开关打开，才能允许预览
     */
    const val SCHEME_CLOUD_RECORD_SHARE_SHEET = "wemeet://page/cloud_record_share_sheet"

    /**
     * PSTN 折叠邀请选择个人手机或会议电话页面
     *
     * 参数：bundle{ "bundle":{
     * "api":{
     * "sign":"<SIGN>",
     * "sdkappid":"<SDK_APP_ID>",
     * "userid":"<USER_ID>",
     * "usersig":"<USER_SIG>"
     * },
     * "entryPoint":"premeeting",
     * "oid":"<MEETING_ID>",
     * "clientId":0,
     * "cookies":"<COOKIES>",
     * "remarkName":"Android双选服务手机",
     * "displayNumber":"<PHONE_NUMBER>",
     * "mobileNumber":"",
     * "Function":"PSTNInviteDataFunc",
     * "source":"normal",
     * "countryCode":"",
     * "forceStyle":"",
     * "type":"PSTN_GUIDANCE_INVITE",
     * "meetingRoomEntry":false
     * },
     * }
     */
    const val SCHEME_PSTNINVITE = "wemeet://page/pstninvite"

    /**
     * PSTN helper routes. They carry no parameter notes here.
     */
    const val SCHEME_PSTN_COUNTRY_TELE_LIST = "wemeet://page/pstn_country_tele_list"

    const val SCHEME_PSTN_INVITE_WEBVIEW = "wemeet://page/pstn_invite_webview"

    const val SCHEME_PSTN_SELECT_OUT_NUMBER = "wemeet://page/pstn_select_out_number"

    /**
     * 分享
     */
    const val SCHEME_SHARE_MEETING = "wemeet://page/share/meeting"

    /**
     * 事后分享
     */
    const val SCHEME_SHARE_AFTER_SCHEDULE = "wemeet://page/share/after_schedule"
}
