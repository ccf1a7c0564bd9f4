/*
 * Implements DismissCallback by telling the wrapped action sheet it was dismissed.
 */
package com.tencent.wemeet.module.record.share

class ActionSheetHideListener internal constructor(private val actionSheet: CloudRecordShareActionSheet) :
    CloudRecordSharingViewModel.DismissCallback {
    override fun onDismiss() {
        actionSheet.onSheetDismissed()
    }
}
