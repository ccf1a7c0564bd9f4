package com.tencent.wemeet.module.companycontacts.view

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * No-argument callback of a department click: the host opens the contacts page.
 */
class ArchFragmentDeptClickCallback(
    private val fragment: ArchFragment
) : () -> Unit {
    override fun invoke() = onClick()
    fun onClick() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        fragment.contactsPageCtrl.showContactsPage()
    }
}
