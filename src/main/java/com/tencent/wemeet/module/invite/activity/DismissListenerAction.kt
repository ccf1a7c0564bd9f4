/*
 * Dismiss handler that calls thisMethodIsOnlyForLegacyCodeDetachedAndDestroy on the sheet's view
 * model before running the supplied callback.
 */
package com.tencent.wemeet.module.invite.activity

class DismissListenerAction(
    private val sheet: AfterScheduleActionSheet,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        AfterScheduleActionSheet.getViewModel(sheet).thisMethodIsOnlyForLegacyCodeDetachedAndDestroy()
        onDismiss()
    }
}
