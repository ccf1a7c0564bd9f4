/*
 * Dismisses the pendant pay guide sheet when its guide view reports a close; allowing state loss
 * keeps this from throwing after the activity has saved its state.
 */
package com.tencent.wemeet.module.mediaprocess.view

import com.tencent.wemeet.components.professional.view.UpgradeGuideDialogView

class DismissListener(private val dialog: PendantPayGuideDialog)
    : UpgradeGuideDialogView.OnCloseClickListener {

    override fun onDismiss() {
        dialog.dismissAllowingStateLoss()
    }

}
