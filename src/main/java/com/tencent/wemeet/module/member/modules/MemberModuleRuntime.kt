/*
 * Builds the member module runtime from its config and, when the object is first initialized,
 * registers the host setting recycler view with its layout.
 */
package com.tencent.wemeet.module.member.modules

import com.tencent.wemeet.module.base.ModuleViewRegistry
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.UserListHostSettingRecyclerView
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object MemberModuleRuntime : ModuleRuntime(MemberModuleConfig) {
    init {
        ModuleViewRegistry.registerView(
            UserListHostSettingRecyclerView::class.java,
            R.layout.wm_user_list_host_setting_recycler_view
        )
    }
}
