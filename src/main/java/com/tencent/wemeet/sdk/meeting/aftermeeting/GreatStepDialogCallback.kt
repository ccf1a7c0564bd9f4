/*
 * When the bottom sheet reaches the hidden state, this callback sends a dismiss request to the
 * dialog's onListener, if one is set. Slide offsets are ignored.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class GreatStepDialogCallback(
    private val dialog: AfterMeetingFeedbackMeetingGreatStepDialog
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.onListener?.onDismissRequested()
        }
    }
}
