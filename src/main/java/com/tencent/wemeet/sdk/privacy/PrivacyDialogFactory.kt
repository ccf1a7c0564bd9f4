/*
 * Builds a PrivacyNativeDialog for the given context, fills it from the params map and attaches
 * the UI action listener through updateNativeDialog, then returns it as an IAlertDialog.
 */
package com.tencent.wemeet.sdk.privacy

import android.content.Context

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag

object PrivacyDialogFactory {
    fun createDialog(
        context: Context,
        params: Variant.Map,
        listener: StatefulViewModel.UIActionListener
    ): StatefulViewModel.IAlertDialog {
        // The default log tag is resolved, but nothing is logged here.
        LogTag.DEFAULT
        val dialog = PrivacyNativeDialog(context)
        dialog.updateNativeDialog(params, context, listener)
        return dialog
    }
}
