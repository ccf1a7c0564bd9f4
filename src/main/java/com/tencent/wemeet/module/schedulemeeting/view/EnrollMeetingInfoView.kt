/*
 * Shows enrollment actions for a meeting and drives them from a stateful view model. After
 * inflation it binds its child views and routes throttled taps on the cancel and re-enroll buttons
 * to the view model as action codes. The view model's stateless init supplies both button labels.
 * Later state changes either set which buttons are visible, show an error toast, or close the host
 * activity. The binding is assigned in onFinishInflate, so the view-model callbacks that touch it
 * rely on inflation having finished first.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.EnrollMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.log.logDebug
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "schedule_meeting")
class EnrollMeetingInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener, MVVMStatefulView {

    companion object {
        /**
         * Action codes sent to viewModel.handle from onClick, one per button.
         */
        private const val BI_CANCEL_ENROLL_BUTTON = 126746199
        private const val BI_RE_ENROLL_BUTTON = 527012091
        /**
         * State codes compared against StatefulData.state in onStateChange; any other state leaves
         * the UI unchanged.
         */
        private const val STATE_READY = 2
        private const val STATE_ERROR = 3
        private const val STATE_FINISH = 4
        /**
         * Keys read from the stateless-init map to label the two buttons.
         */
        private const val CANCEL_ENROLL_BUTTON_TEXT = "cancel_enroll_button_text"
        private const val REENROLL_BUTTON_TEXT = "reenroll_button_text"
    }

    /**
     * Throttle interval, in milliseconds, shared by both button listeners.
     */
    private val ONE_THOUSAND_MILLISECOND by lazy {
        1000
    }

    private lateinit var binding: EnrollMeetingInfoBinding

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(563335370)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EnrollMeetingInfoBinding.bind(this)
        // This view is the listener for both buttons, so onClick tells them apart by view id.
        binding.btnCancelEnroll.setOnThrottleClickListener(this, ONE_THOUSAND_MILLISECOND)
        binding.btnReEnroll.setOnThrottleClickListener(this, ONE_THOUSAND_MILLISECOND)
    }

    override fun onClick(v: View) {
        // Clicks from views with any other id are ignored.
        when (v.id) {
            R.id.btnCancelEnroll -> {
                viewModel.handle(BI_CANCEL_ENROLL_BUTTON)
            }
            R.id.btnReEnroll -> {
                viewModel.handle(BI_RE_ENROLL_BUTTON)
            }
        }
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        val cancelText = value.getString(CANCEL_ENROLL_BUTTON_TEXT)
        val enrollText = value.getString(REENROLL_BUTTON_TEXT)
        // Labels are set once here at init; state changes afterwards only alter visibility.
        binding.btnCancelEnroll.text = cancelText
        binding.btnReEnroll.text = enrollText
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, value.toString(), null, "unknown_file", "unknown_method", 0)
    }

    override fun onStateChange(value: StatefulData) {
        super.onStateChange(value)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, value.toString(), null, "unknown_file", "unknown_method", 0)
        // For example, state 2 with cancel_enroll_button_hidden true and reenroll_button_hidden
        // false leaves only the re-enroll button visible.
        when (value.state) {
            STATE_READY -> {
                val dataMap = value.data.asMap()
                val btnCancelEnrollIsHiden = dataMap.getBoolean("cancel_enroll_button_hidden")
                val btnReEnrollIsHiden = dataMap.getBoolean("reenroll_button_hidden")
                logDebug("btnCancelEnrollIsHiden = $btnCancelEnrollIsHiden")
                logDebug("btnReEnrollIsHiden = $btnReEnrollIsHiden")
                // The map holds "hidden" flags, so each one is negated to get the visible value.
                binding.btnCancelEnroll.setVisible(!btnCancelEnrollIsHiden)
                binding.btnReEnroll.setVisible(!btnReEnrollIsHiden)
            }
            STATE_ERROR -> {
                // The toast helper exists only on BaseActivity; if the host is any other activity,
                // the cast yields null and no message is shown.
                val errorActivity = activity as? BaseActivity
                errorActivity?.showToast(value.data.asMap().getString("error_msg"))
            }
            STATE_FINISH -> {
                // Closing the host activity also removes this view with it.
                activity.finish()
            }
        }
    }
}
