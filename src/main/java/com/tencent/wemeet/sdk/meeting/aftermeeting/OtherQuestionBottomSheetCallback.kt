/*
 * When the bottom sheet reaches the hidden state, this callback sends a dismiss request to the
 * dialog's onBottomSheetDialogDismiss listener, if set. Other states and slides are ignored.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class OtherQuestionBottomSheetCallback(
    private val dialog: OtherQuestionDialog
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.onBottomSheetDialogDismiss?.onDismissRequested()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
