/*
 * Registers the account home profile layout for the "extension:home_mine" layout slot, letting
 * that slot be filled from this module.
 */
package com.tencent.wemeet.module.account.modules

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

internal object AccountViewMapping : ViewMapping() {
    /**
     * Holds one entry; add further LayoutId entries here for more slots.
     */
    override val viewMapping: Map<LayoutId, Int> = mapOf(
        LayoutId.of(
            "extension:home_mine"
        ) to R.layout.wm_account_home_profile_view,
    )
}
