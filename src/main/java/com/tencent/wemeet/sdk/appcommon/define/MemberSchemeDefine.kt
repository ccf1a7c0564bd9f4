package com.tencent.wemeet.sdk.appcommon.define

/**
 * Member routes. The select-members page changes its rules according to "type", with 1 for adding
 * a host and 2 for adding members.
 */
object MemberSchemeDefine {

    /**
     * 会中成员页
     */
    const val SCHEME_INMEETING_MEMBERS = "wemeet://page/inmeeting/members"

    /**
     * 选择成员页
     *
    参数：
    needCheckpassord : 是否需要检查密码（boolean）
    type：类型（1 添加主持人 逻辑点：
    1 只能选择除自己外，可发言的人，包含主持人，不包含联席
    2 添加成员的界面，默认不可发言或可选择可发言，默认可发言
     * 添加联席主持人，联席主持人列表界面目前未用上
    cohostList ： 选中的列表（JSON string）
    selectAll ： 是否不需要原始列表选中，默认不选么all（boolean)
    从哪里吊起
    from：invite 邀请界面
    webinar/add_member
     */
    const val SCHEME_INMEETING_MEMBER_SELECT_MEMBERS =
        "wemeet://page/inmeeting/member/select_members"

    /**
     * 设置昵称页
     * 无参数
     *
     */
    const val SCHEME_INMEETING_MEMBER_CHANGE_NICKNAME =
        "wemeet://page/inmeeting/member/change_nickname"

    /**
     * 准入模式页，主持人秘钥
     */
    const val SCHEME_INMEETING_MEMBER_HOST_KEY = "wemeet://page/inmeeting/member/host_key"

    /**
     * 指派主持人页面
     */
    const val SCHEME_INMEETING_MEMBER_SPECIFIED_HOST_LIST =
        "wemeet://page/inmeeting/member/specified_host_list"

    /**
     * 已选成员展开页
     * 参数：默认会前 默认 title 为 已选择
     * fromPreMeeting 是否会前
     * title：标题
     *
     */
    const val SCHEME_INMEETING_MEMBER_EXPAND_SELECTED_MEMBERS =
        "wemeet://page/inmeeting/member/expand_selected_members"

    /**
     * 会中成员列表
     */
    const val SCHEME_INMEETING_MEMBER_LIST = "wemeet://page/inmeeting/member_list"

    /**
     * 未在会中发言列表
     */
    const val SCHEME_INMEETING_INVITE_LIST = "wemeet://page/inmeeting/invite_list"

    /**
     * 会中举手成员列表
     */
    const val SCHEME_INMEETING_RAISE_HAND_MEMBER_LIST = "wemeet://page/inmeeting/raise_hand_member_list"

    /**
     * 网络研讨会成员列表
     */
    const val SCHEME_INMEETING_WEBINAR_MEMBERS = "wemeet://page/inmeeting/webinar_members"
}
