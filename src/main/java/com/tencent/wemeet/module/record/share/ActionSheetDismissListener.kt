/*
 * Passes each DismissCallback call straight to the action sheet's onSheetDismissed.
 */
package com.tencent.wemeet.module.record.share

class ActionSheetDismissListener internal constructor(private val actionSheet: CloudRecordShareActionSheet) :
    CloudRecordSharingViewModel.DismissCallback {
    override fun onDismiss() {
        actionSheet.onSheetDismissed()
    }
}
