/*
 * Shows a bottom-sheet dialog confirming that feedback was sent, with a title, body text and close
 * button that the caller sets. It is built like the rating dialog: the binding is made in init,
 * the sheet callback is attached on show, and the single AfterMeetingListener hears both cancel
 * and back presses.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.binding.SubmitCompleteViewBinding

class AfterMeetingFeedbackMeetingSubmitCompleteDialog(ctx: Context) :
    BottomSheetDialog(ctx, R.style.WMGoogleBottomSheetStyle) {

    companion object {

        private const val DOUBLE_CLICK = 1000
    }

    private val binding: SubmitCompleteViewBinding
    internal var onListener: AfterMeetingListener? = null

    init {
        setContentView(R.layout.wm_layout_feedback_meeting_experience_submit_complete_view)
        // findViewById returns null before setContentView runs, so this order keeps the !! from
        // throwing.
        binding = SubmitCompleteViewBinding.bind(findViewById<LinearLayoutCompat>(R.id.llContent)!!)

        BottomSheetWindowHelper.fitWindow(this)

        // The !! throws if the material bottom-sheet container cannot be found when the dialog is
        // shown.
        setOnShowListener {
            (it as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(SubmitCompleteDialogCallback(this@AfterMeetingFeedbackMeetingSubmitCompleteDialog))
            }
        }
        // A cancel goes to the listener as a dismiss request, so it does not go through
        // onBackPressed.
        setOnCancelListener {
            onListener?.onDismissRequested()
        }

    }

    fun setOnBottomSheetDialogDismiss(listener: AfterMeetingListener): AfterMeetingFeedbackMeetingSubmitCompleteDialog {
        onListener = listener
        return this
    }

    fun setSubmitCompleteTitle(msg: String) {
        binding.submitTitle.text = msg
    }

    fun setSubmitCompleteContent(msg: String) {
        binding.submitContent.text = msg
    }

    /**
     * Each call expands the touch area again and swaps in a new throttled listener with the same
     * DOUBLE_CLICK value.
     */
    fun setCloseClickListener(l: View.OnClickListener) {
        binding.submitCloseButton.expandTouchArea()
        binding.submitCloseButton.setOnThrottleClickListener(l, DOUBLE_CLICK)
    }

    override fun onBackPressed() {
        // Order matters to callers: the dialog is already dismissed when the listener's
        // onBackPressed runs.
        dismiss()
        onListener?.onBackPressed()
        super.onBackPressed()
    }
}
