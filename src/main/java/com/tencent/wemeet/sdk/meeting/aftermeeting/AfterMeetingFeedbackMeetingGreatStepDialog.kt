/*
 * Shows a bottom-sheet dialog that asks the user to rate the meeting with a great or a step-on
 * icon, along with a title and a close button. Callers set up each view through the setters, which
 * all use the binding built in init. One AfterMeetingListener is reached from both the cancel path
 * and the back key. The sheet's behavior gets its callback only when the dialog is shown.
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
import com.tencent.wemeet.sdk.binding.GreatStepViewBinding

class AfterMeetingFeedbackMeetingGreatStepDialog(ctx: Context) :
    BottomSheetDialog(ctx, R.style.WMGoogleBottomSheetStyle) {

    companion object {

        private const val DOUBLE_CLICK = 1000
    }

    private val binding: GreatStepViewBinding
    internal var onListener: AfterMeetingListener? = null

    init {
        setContentView(R.layout.wm_layout_feedback_meeting_experience_great_step_view)

        // Must come after setContentView, since the container cannot be found before it and the !!
        // would throw.
        binding = GreatStepViewBinding.bind(findViewById<LinearLayoutCompat>(R.id.llGreatOrStepOn)!!)

        BottomSheetWindowHelper.fitWindow(this)
        // Runs on every show; the !! throws if the material sheet container is missing.
        setOnShowListener {
            (it as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(GreatStepDialogCallback(this@AfterMeetingFeedbackMeetingGreatStepDialog))
            }

        }
        // Cancelling is reported as a dismiss request; nothing happens if no listener was set.
        setOnCancelListener {
            onListener?.onDismissRequested()
        }
    }

    /**
     * Only stores the listener and returns the dialog, so the call can be chained after
     * construction.
     */
    fun setOnBottomSheetDialogDismiss(listener: AfterMeetingListener): AfterMeetingFeedbackMeetingGreatStepDialog {
        onListener = listener
        return this
    }

    fun setCloseClickListener(l: View.OnClickListener) {
        // Every call grows the close button's hit area again and replaces its throttled listener.
        binding.evaluationTitle.closeButton.expandTouchArea()
        binding.evaluationTitle.closeButton.setOnThrottleClickListener(l, DOUBLE_CLICK)
    }

    fun setTitle(msg: String) {
        binding.evaluationTitle.title.text = msg
    }

    fun setGreatClickListener(l: View.OnClickListener) {
        binding.evaluationGreatIcon.setOnThrottleClickListener(l, DOUBLE_CLICK)
    }

    fun setStepClickListener(l: View.OnClickListener) {
        binding.evaluationStepOnIcon.setOnThrottleClickListener(l, DOUBLE_CLICK)
    }

    override fun onBackPressed() {
        // The dialog is already dismissed when the listener's onBackPressed runs, and the default
        // back handling runs after that.
        dismiss()
        onListener?.onBackPressed()
        super.onBackPressed()
    }
}
