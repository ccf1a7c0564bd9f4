/*
 * Shows the member selection screen from its layout and binds the search container view once views
 * are initialized.
 */
package com.tencent.wemeet.module.member.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.openappshare.SearchMembersContainerView
import com.tencent.wemeet.sdk.base.BaseActivity

class SelectMembersActivity(
    @LayoutRes private val layoutId: Int = R.layout.wm_open_app_share_select_members_activity
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId
    /**
     * Set in onInitViews, and must not be read before it.
     */
    private lateinit var searchMembersContainer: SearchMembersContainerView

    override fun onInitViews() {
        super.onInitViews()

        // Looked up after the base setup call, so the view must exist in the layout given by
        // layoutId.
        searchMembersContainer = findViewById(R.id.searchMembersContainer)
    }

}
