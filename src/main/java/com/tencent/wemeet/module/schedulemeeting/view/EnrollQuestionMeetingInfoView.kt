/*
 * Shows a meeting's enrollment-question title and prompt, with a tappable question icon, all
 * driven by a view model. After inflation it binds its child views, and throttled taps on the icon
 * send an action code to the view model. The view model pushes values through the two @VMProperty
 * methods, matched by the numeric ids in the companion object. One replaces both text fields from
 * a map, and the other shows or hides the whole bound layout.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.binding.EnrollQuestionMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.logInfo
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "schedule_meeting")
class EnrollQuestionMeetingInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), MVVMStatefulView {

    companion object {
        private const val UPDATE_ENROLL_INFO_VARIANT_MAP = 1102412921
        private const val UPDATE_ENROLL_VISIBLE_BOOL = 509447505
        /**
         * Keys read from the map passed to onUpdateEnrollInfo.
         */
        private const val MEETING_ENROLL_QUESTION_TITLE = "meeting_enroll_question_title"
        private const val MEETING_ENROLL_QUESTION_CONTENT = "meeting_enroll_question_content"
        private const val BI_QUESTION_BUTTON = 272997277
    }

    /**
     * Throttle interval, in milliseconds, for the question icon.
     */
    private val ONE_THOUSAND_MILLISECOND by lazy {
        1000
    }

    private lateinit var binding: EnrollQuestionMeetingInfoBinding

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(153580200)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EnrollQuestionMeetingInfoBinding.bind(this)
        // The icon reports no state of its own; a tap only forwards the action code, and the view
        // model decides what follows.
        binding.ivEnrollQuestion.setOnThrottleClickListener(ONE_THOUSAND_MILLISECOND) {
            viewModel.handle(BI_QUESTION_BUTTON)
        }
    }

    @VMProperty(name = UPDATE_ENROLL_INFO_VARIANT_MAP)
    fun onUpdateEnrollInfo(data: Variant.Map) {
        // The title fills tvEnrollQuestion and the content fills tvEnrollQuestionPromp; each
        // update replaces both.
        binding.tvEnrollQuestion.text = data.getString(MEETING_ENROLL_QUESTION_TITLE)
        binding.tvEnrollQuestionPromp.text = data.getString(MEETING_ENROLL_QUESTION_CONTENT)
    }

    @VMProperty(name = UPDATE_ENROLL_VISIBLE_BOOL)
    fun onUpdateEnrollVisible(data: Boolean) {
        logInfo("data $data")
        // Visibility is set on the binding's root rather than on one child, so title, prompt and
        // icon change together.
        binding.root.setVisible(data)
    }
}
