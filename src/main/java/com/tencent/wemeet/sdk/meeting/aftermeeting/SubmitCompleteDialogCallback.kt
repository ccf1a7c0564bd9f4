/*
 * Ignores slides. When the bottom sheet reaches the hidden state, it sends a dismiss request to
 * the dialog's onListener, if one is set. It ignores every other state.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SubmitCompleteDialogCallback(
    private val dialog: AfterMeetingFeedbackMeetingSubmitCompleteDialog
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.onListener?.onDismissRequested()
        }
    }
}
