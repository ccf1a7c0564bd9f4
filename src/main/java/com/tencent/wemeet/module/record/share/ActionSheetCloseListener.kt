/*
 * Forwards a dismiss from CloudRecordSharingViewModel to the action sheet's onSheetDismissed.
 */
package com.tencent.wemeet.module.record.share

class ActionSheetCloseListener internal constructor(private val actionSheet: CloudRecordShareActionSheet) :
    CloudRecordSharingViewModel.DismissCallback {
    override fun onDismiss() {
        actionSheet.onSheetDismissed()
    }
}
