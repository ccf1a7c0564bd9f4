package com.tencent.wemeet.module.companycontacts.view

import android.view.View
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Click handler of the search bar; it implements (View) -> Unit so it can be passed directly as
 * a click listener.
 */
class ArchFragmentSearchBarClick(
    private val fragment: ArchFragment
) : (View) -> Unit {
    override fun invoke(view: View) = onClick(view)
    fun onClick(view: View) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        fragment.contactsPageCtrl.navigateSearchPage()
    }
}
