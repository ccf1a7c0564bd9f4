package com.tencent.wemeet.module.companycontacts.view

/**
 * The page host of the contacts fragments: opens the contacts (department) page and the search
 * page, and hears when a page starts so the hierarchy level can be reported.
 */
interface CompanyContactsHost {
    fun showContactsPage()

    fun handleArchLevelChanged()

    fun navigateSearchPage()
}
