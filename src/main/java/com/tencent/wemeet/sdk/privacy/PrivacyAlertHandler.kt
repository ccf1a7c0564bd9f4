/*
 * Adapts the view model's alert hook so PrivacyDialogFactory builds each privacy dialog for the
 * held Context; a null result is passed back unchanged.
 */
package com.tencent.wemeet.sdk.privacy

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

class PrivacyAlertHandler(private val ctx: Context) : StatefulViewModel.UIAlertHandler {
    override fun onBuild(
        param: Variant.Map,
        listener: StatefulViewModel.UIActionListener
    ): StatefulViewModel.IAlertDialog? {
        return PrivacyDialogFactory.createDialog(ctx, param, listener)
    }
}
