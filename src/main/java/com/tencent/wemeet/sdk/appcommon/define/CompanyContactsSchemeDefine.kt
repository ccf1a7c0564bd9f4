package com.tencent.wemeet.sdk.appcommon.define

/**
 * Contact routes. The list and invite-list pages pass selections in and out as the same JSON map
 * type, so both sides must keep that shape.
 */
object CompanyContactsSchemeDefine {

    /**
     * 通讯录:
     * 参数 inviteListDateJson: 已选择的通讯录列表信息映射表(CompanyContactsListPage.InviteListData#toJson())
     * 返回 "result": "inviteListDataJson", 选择的结果: 映射表(CompanyContactsListPage.InviteListData#toJson())
     */
    const val SCHEME_COMPANY_CONTACTS = "wemeet://page/company_contacts"

    /**
     * 联系人信息
     *
     * 参数：
     * "info_id": info_id, // 联系人id
     * openId 联系人id
     * is_member_scene 是否会中场景
     * memberId 会中成员 id
     * from_wxa_id
     * from_apple_id
     * 返回：invite_status 1 表示邀请
     */
    const val SCHEME_COMPANY_CONTACT_INFO = "wemeet://page/company_contact_info"

    /**
     * 邀请列表:
     * 参数 inviteListDateJson: 已选择的通讯录列表信息映射表(CompanyContactsListPage.InviteListData#toJson())
     * 返回 "result": "inviteListDataJson", 选择的结果: 映射表(CompanyContactsListPage.InviteListData#toJson())
     */
    const val SCHEME_COMPANY_CONTACT_INVITE_LIST = "wemeet://page/company_contact_invite_list"

    /**
     * 会中联系人列表
     * 参数
     * selectedFirst: 是否显示已邀请的人，true：显示 默认false 不显示
     */
    const val SCHEME_COMPANY_CONTACT_INMEETING_INVITE = "wemeet://page/company_contact_inmeeting_invite"
}
