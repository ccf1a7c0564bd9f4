/*
 * Account module runtime built from AccountModuleConfig. It pairs AccountPayInfoView with the card
 * view layout in ModuleViewRegistry.
 */
package com.tencent.wemeet.module.account.modules

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.view.AccountPayInfoView
import com.tencent.wemeet.module.base.ModuleViewRegistry
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object AccountModuleRuntime : ModuleRuntime(AccountModuleConfig) {
    /**
     * Runs once, when the object is first accessed, so the registration happens before any later
     * use of this runtime.
     */
    init {
        ModuleViewRegistry.registerView(
            AccountPayInfoView::class.java,
            R.layout.wm_account_card_view
        )
    }
}
