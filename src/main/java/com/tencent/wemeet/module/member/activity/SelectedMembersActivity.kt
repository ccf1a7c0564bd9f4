/*
 * Shows the expanded list of selected members as an activity that only supplies its layout, which
 * the constructor can override.
 */
package com.tencent.wemeet.module.member.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.base.BaseActivity

class SelectedMembersActivity(@LayoutRes private val layoutId: Int = R.layout.wm_open_app_share_selected_members_activity) :
    BaseActivity() {
    override fun getLayoutId(): Int = layoutId
}
