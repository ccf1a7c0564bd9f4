/*
 * Runs the post-meeting feedback flow as a chain of dialogs driven by the view model. Each
 * VMProperty push creates or replaces one of three dialogs (great/step evaluation, other-question
 * form or submit-complete) and closes the ones it supersedes, while taps go back as numeric
 * actions through handle. The other-question form reads state cached on this view: the UI map, the
 * latest tag list, and entryType and otherQuestionText set through the companion. Detaching from
 * the window dismisses any dialog still open.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 会议结束后，评价体验框视图
 */
@WemeetModule(name = "app")
class AfterMeetingFeedbackMeetingExperienceView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs), MVVMView<StatefulViewModel> {
    /**
     * Zero until setEntryType runs. It is read only when an other-question dialog is created, so a
     * later change affects only dialogs opened afterwards.
     */
    private var entryType: Int = 0
    private var tagList: Variant.List? = null

    /**
     * JvmStatic setters that take the view as their first argument let Java callers write the
     * private entryType and otherQuestionText fields.
     */
    companion object {
        @JvmStatic
        fun setEntryType(
            view: AfterMeetingFeedbackMeetingExperienceView,
            entryType: Int
        ) {
            view.entryType = entryType
        }

        @JvmStatic
        fun setOtherQuestionText(
            view: AfterMeetingFeedbackMeetingExperienceView,
            otherQuestionText: String
        ) {
            view.otherQuestionText = otherQuestionText
        }
    }

    init {
        inflate(context, R.layout.wm_fragment_feedback_meeting_experience, this)
    }

    @VMProperty(name = 255661)
    fun onCloseCurrentPage() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onCloseCurrentPage", null, "unknown_file", "unknown_method", 0)
        getActivity().finish()
    }

    /**
     * 评价体验，提交成功弹出对话框
     */
    @VMProperty(name = 204695)
    fun submittedUiData(data: Variant.Map) {
        // A new completion dialog is built on every push and shown before the evaluation and
        // other-question dialogs are closed, which leaves it as the only open dialog.
        submitCompleteDialog = AfterMeetingFeedbackMeetingSubmitCompleteDialog(context).apply {
            setSubmitCompleteTitle(
                data.get("FeedbackMeetingExperienceFeedbackSubmittedUiDataFields_kStringTitle").asString()
            )
            setSubmitCompleteContent(
                data.get("FeedbackMeetingExperienceFeedbackSubmittedUiDataFields_kStringContent").asString()
            )
            setCloseClickListener(::onSubmitCloseClick)
            setOnBottomSheetDialogDismiss(MeetingExperienceListener(this@AfterMeetingFeedbackMeetingExperienceView))
        }
        submitCompleteDialog?.show()
        dismissGreatStepDialog()
        dismissOtherQuestionDialog()
    }

    private fun onSubmitCloseClick(v: View) {
        getViewModel().handle(732978)
    }

    /**
     * 满意，一般，关闭弹窗
     */
    @VMProperty(name = 664103)
    fun evaluationUiData(data: Variant.Map) {
        // Any showing evaluation dialog is closed first, so repeated pushes leave a single one on
        // screen.
        dismissGreatStepDialog()
        greatStepDialog = AfterMeetingFeedbackMeetingGreatStepDialog(context).apply {
            setCloseClickListener(::onGreatStepCloseClick)
            setTitle(data.get("FeedbackMeetingExperienceEvaluationUiDataFields_kStringTitle").asString())
            setGreatClickListener(::onGreatClick)
            setStepClickListener(::onStepClick)
            setOnBottomSheetDialogDismiss(AfterMeetingDismissListener(this@AfterMeetingFeedbackMeetingExperienceView))
        }
        greatStepDialog?.show()
    }

    private fun onGreatStepCloseClick(v: View) {
        getViewModel().handle(732978)
    }

    private fun onGreatClick(v: View) {
        // Selection is flipped locally; the view model receives only the action id, not the new
        // selected state.
        v.isSelected = !v.isSelected
        getViewModel().handle(850846)
    }

    private fun onStepClick(v: View) {
        v.isSelected = !v.isSelected
        getViewModel().handle(817430)
    }

    /**
     * Like the other two dismiss helpers, this clears the field only if the dialog is showing. A
     * dialog already closed by other means keeps its reference until it is replaced.
     */
    private fun dismissGreatStepDialog() {
        greatStepDialog?.apply {
            if (isShowing) {
                dismiss()
                greatStepDialog = null
            }
        }
    }

    private fun dismissOtherQuestionDialog() {
        otherQuestionDialog?.apply {
            if (isShowing) {
                dismiss()
                otherQuestionDialog = null
            }
        }
    }

    private fun dismissSubmitCompleteDialog() {
        submitCompleteDialog?.apply {
            if (isShowing) {
                dismiss()
                submitCompleteDialog = null
            }
        }
    }

    /**
     * All three dialogs are dismissed before super, so none stays open after this view is
     * detached.
     */
    override fun onDetachedFromWindow() {
        dismissGreatStepDialog()
        dismissOtherQuestionDialog()
        dismissSubmitCompleteDialog()
        super.onDetachedFromWindow()
    }

    /**
     * Read by showOtherQuestionDialog. If no map has arrived yet, the form opens without a hint,
     * length limit, submit text or UI data.
     */
    private var mUiData: Variant.Map? = null

    @VMProperty(name = 797108)
    fun feedbackMeetingExperienceUiData(data: Variant.Map) {
        mUiData = data.copy()
    }

    /**
     * 显示其他问题弹窗
     */
    @VMProperty(name = 869262)
    fun arrayTagListUi(data: Variant.List) {
        // Each list push replaces the stored tags and opens a fresh other-question dialog with
        // them.
        this.tagList = data.copy()
        showOtherQuestionDialog()
    }


    private var otherQuestionDialog: OtherQuestionDialog? = null
    private var otherQuestionText = ""
    private fun showOtherQuestionDialog() {
        // Any open form is closed first so that at most one is showing. Once the new form is
        // shown, the evaluation dialog it replaces is closed.
        dismissOtherQuestionDialog()
        otherQuestionDialog = OtherQuestionDialog(context, otherQuestionText, entryType)
        otherQuestionDialog?.apply {
            mUiData?.also {
                setEditHint(it.get("FeedbackMeetingExperienceFeedbackMeetingExperienceUiDataFields_kStringEditContentHintText").asString())
                setEditLengthMax(it.get("FeedbackMeetingExperienceFeedbackMeetingExperienceUiDataFields_kIntegerOtherQuestionLengthLimit").asInt())
                setSubmitButtonText(it.get("FeedbackMeetingExperienceFeedbackMeetingExperienceUiDataFields_kStringSubmitButtonText").asString())
                setUiData(it)
            }
            tagList?.also {
                setTagList(it)
            }
            // Touching outside cancels the form; the dismiss handler and the question listener are
            // each given this view.
            setCanceledOnTouchOutside(true)
            setOnBottomSheetDialogDismiss(AfterMeetingDismissHandler(this@AfterMeetingFeedbackMeetingExperienceView))
            setListener(AfterMeetingQuestionListener(this@AfterMeetingFeedbackMeetingExperienceView))
        }
        otherQuestionDialog?.show()
        dismissGreatStepDialog()
    }

    private var greatStepDialog: AfterMeetingFeedbackMeetingGreatStepDialog? = null
    private var submitCompleteDialog:AfterMeetingFeedbackMeetingSubmitCompleteDialog? = null

    override val viewModelType: Int get() = 223
}
