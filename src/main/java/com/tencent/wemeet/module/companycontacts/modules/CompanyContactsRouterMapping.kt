/*
 * Declares which wemeet page schemes this module answers and which activity each scheme launches,
 * for the router to look up.
 */
package com.tencent.wemeet.module.companycontacts.modules

import com.tencent.wemeet.module.companycontacts.activity.CompanyContactsActivity
import com.tencent.wemeet.module.companycontacts.activity.ContactsInfoActivity
import com.tencent.wemeet.module.companycontacts.activity.ContactsInviteActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object CompanyContactsRouterMapping: RouterMapping() {

    /**
     * Lookups match the scheme string exactly: company_contacts opens the contacts list,
     * company_contact_info opens the info page and company_contact_invite_list opens the invite
     * page.
     */
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
        "wemeet://page/company_contacts" to RouterActivityTarget(CompanyContactsActivity::class.java),
        "wemeet://page/company_contact_info" to RouterActivityTarget(ContactsInfoActivity::class.java),
        "wemeet://page/company_contact_invite_list" to RouterActivityTarget(
            ContactsInviteActivity::class.java
        )
    )
}
