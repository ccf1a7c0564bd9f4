package com.tencent.wemeet.sdk.appcommon.define

/**
 * Page routes for account and profile screens. Each value is a fixed URI string, so renaming a
 * constant is safe but changing its text breaks every caller that routes by that string.
 */
object AccountSchemeDefine {

    /**
     * 个人信息：呼叫画面/mine/my/
     */
    const val SCHEME_PROFILE =
        "wemeet://page/profile"

    /**
     * 昵称编辑：呼叫画面/mine/nickname/edit
     */
    const val SCHEME_PROFILE_NICKNAME =
        "wemeet://page/profile/nickname"

    /**
     * 邮箱绑定：呼叫画面/profile/email_bind
     */
    const val SCHEME_PROFILE_EMAIL =
        "wemeet://page/profile/email"

    /**
     * 实名认证：呼叫画面/实名认证/
     * 支持入参：
     * name，姓名，string
     * id，证件号，string
     * type，证件类型，string，枚举单可选值：NATIONALITY_CARD（生份证） PASSPORT（护照）
     */
    const val SCHEME_PROFILE_AUTHENTICATION =
        "wemeet://page/profile/authentication"

    /**
     * 名片列表：呼叫画面/名片列表/
     * 参数：
     * isChoose 是否展示单选框，boolean
     * selectedId: 默认必须选中的名片 id，Long，一般多为单选跳转多选使用
     * type 类型，1 2 3 4
     * 1：入会后的名片列表
     * 2 需要返回businessCardInfo给上一个页面，selectedId，selectedName，selctedJobTitle
     * 3：未入会的名片列表
     * 4 未入会的 选择名片列表
     * 5 cards：需要临时添加进名片列表的名片，事AccountDefine#DefVCard object
     */
    const val SCHEME_PROFILE_BUSINESS_CARD_LIST =
        "wemeet://page/profile/business_card_list"

    /**
     * 会中选择服务器下发的名片：
     * 参数：name，jobTitle contcat，
     * 需要返回businessCardInfo给上一个页面 name，jobTitle contcat
     */
    const val SCHEME_INMEETING_BUSINESS_CARD_CHOOSE =
        "wemeet://page/inmeeting/business_card_choose"

    /**
     * 选择名片列表命令。
     * 参数：isJoin 是否入会后使用，bool
     * 需要返回businessCardInfo给上一个页面 name，jobTitle contcat
     */
    const val SCHEME_PREMEETING_JOIN_BUSINESS_CARD_CHOOSE =
        "wemeet://page/premeeting/join/business_card_choose"

    /**
     * In-meeting business card detail page. It has no parameter notes here, unlike the
     * neighbouring card routes.
     */
    const val SCHEME_INMEETING_BUSINESS_CARD_DETAIL =
        "wemeet://page/inmeeting/business_card_detail"

    /**
     * 会议名片详情编辑页
     * 参数：类型 show，detail 详情，edit 编辑 。fromType：form 来源，0：列表，1：会中跳转，2：会议通知跳转，3 会前跳转，4 编辑完成后回列表。Long
     * cardId:名片id
     * meetingId 会议id
     * isAdd 是否是新增
     */
    const val SCHEME_PROFILE_BUSINESS_CARD_EDIT =
        "wemeet://page/profile/business_card_edit"

    /*
     * 名片切换页
     */
    const val SCHEME_PROFILE_BUSINESS_CARD_SWITCH =
        "wemeet://page/profile/business_card_switch"

    /**
     * Wechat解绑，
     * nickname 微信昵称，string
     * wechatId 微信id，string
     *
     */
    const val SCHEME_PROFILE_UNBIND_WECHAT =
        "wemeet://page/profile/unbind_wechat"

    /**
     * aboutus：呼叫画面/关于我们/
     */
    const val SCHEME_PROFILE_ABOUTUS =
        "wemeet://page/profile/aboutus"

    /**
     * 名片短链页面
     * 参数：cardId：名片id String
     */
    const val SCHEME_PROFILE_SHORT_PROFILE = "wemeet://page/profile/short_profile"
}
