/*
 * Bridges the question dialog's callbacks to the wrapped view's view model, calling getViewModel
 * without an attachment check. Submit and close each send one fixed event code, and a tag toggle
 * sends a map of the tag id and its new state.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class AfterMeetingQuestionListener(val view: AfterMeetingFeedbackMeetingExperienceView) : OtherQuestionDialog.QuestionDialogListener {
    override fun onSubmitClicked() {
        view.getViewModel()
            .handle(732945)
    }

    override fun onTagSelected(id: String, isSelected: Boolean) {
        view.getViewModel()
            .handle(
                1098819, Variant.ofMap(
                    "FeedbackMeetingExperienceClickTagListItemFields_kStringId" to id,
                    "FeedbackMeetingExperienceClickTagListItemFields_kBooleanIsSelected" to isSelected
                )
            )

    }

    override fun onQuestionChanged(text: String, type: Int) {
        view.getViewModel()
            .handle(571670, Variant.ofString(text))
        // Besides the event, the text and the entry type are also stored on the view itself.
        AfterMeetingFeedbackMeetingExperienceView.setOtherQuestionText(view, text)
        AfterMeetingFeedbackMeetingExperienceView.setEntryType(view, type)
    }

    override fun onCloseClicked() {
        view.getViewModel()
            .handle(732978)
    }
}
