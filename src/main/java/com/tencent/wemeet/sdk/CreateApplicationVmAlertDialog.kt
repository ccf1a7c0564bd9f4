package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * Alert dialog factory for the application view model; AppInitializer builds it, taking the
 * listener first.
 */
internal object CreateApplicationVmAlertDialog :
        (Variant.Map, StatefulViewModel.UIActionListener) -> StatefulViewModel.IAlertDialog {
    override fun invoke(
            params: Variant.Map,
            actionListener: StatefulViewModel.UIActionListener
    ): StatefulViewModel.IAlertDialog = AppInitializer.delegateBuildAlertDialog(actionListener, params)
}
