/*
 * Runs a full-screen, transparent dialog layout shown after a meeting is scheduled, bound to a
 * view model as an MVVMStatefulView. onFinishInflate binds the views, wires the pager and close
 * buttons, and reshapes the host activity's window. The view model then pushes UI data that sets
 * type, close-button location, countdown and openUrl, and pushes an image list that fills the
 * advertisement pager. Page changes update currentPage and the indicator, item taps advance one
 * page, and close taps report the shown page back to the view model. Type defaults to 1, so an
 * image list that arrives before the UI data is still shown.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.AfterScheduledMeetingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.widget.IndicatorData
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.ArrayList

@WemeetModule(name = "schedule_meeting")
class AfterScheduledMeetingView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnClickListener, MVVMStatefulView {
    companion object {}

    /**
     * Assigned in onFinishInflate; every other method reads it, so none may run before inflation
     * finishes.
     */
    internal lateinit var binding: AfterScheduledMeetingBinding
    /**
     * Selects which of the three close buttons is shown, as 1, 2 or 3; values outside these leave
     * the button visibility unchanged.
     */
    private var buttonLocation = 1
    private var countdownTime = 0
    var openUrl: String? = null
    private var isCountdown = false
    /**
     * Zero-based index of the visible pager page, set only by PageChangeReporter and read by
     * onClick and isLastPage.
     */
    var currentPage = 0
    /**
     * A value of 0 hides the advertisement area and the first close button; 1 enables the button
     * configuration and lets setPathList fill the pager.
     */
    private var type = 1

    override val viewModelMetadata: ViewModelMetadata get() {
        return ViewModelMetadata(436956271)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AfterScheduledMeetingBinding.bind(this)

        binding.pageIndicator.apply {
            setCurrentPageDrawable(R.drawable.wm_bg_indicator_after_schedule_meeting_use_state)
            setOtherPageDrawable(R.drawable.wm_bg_indicator_after_schedule_meeting_un_use_state)
        }
        // Both listeners are inner classes, so pager events write straight into this view's
        // currentPage and indicator.
        binding.advertisementList.mPageChangeListener = PageChangeReporter()
        binding.advertisementList.mItemCLickListener = ItemClickReporter()
        // All three close buttons share onClick, with repeated taps throttled by the 1000
        // argument.
        binding.btnClose.setOnThrottleClickListener(this, 1000)
        binding.btnCloseType2.setOnThrottleClickListener(this, 1000)
        binding.btnCloseType3.setOnThrottleClickListener(this, 1000)
        applyFullScreenWindow()
    }

    private fun applyFullScreenWindow() {
        val window: Window = getActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // The bottom gravity, MATCH_PARENT size and zero dimAmount make the window cover the
        // screen without dimming what lies behind it.
        getActivity().window.setGravity(Gravity.BOTTOM)
        getActivity().window.attributes.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.alpha = 1.0f
            it.dimAmount = 0.0f
            // Writing the attributes back is what applies the changed width, height, alpha and dim
            // to the window.
            getActivity().window.attributes = it
        }
        // A touch outside the window finishes the host activity.
        getActivity().setFinishOnTouchOutside(true)
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The intent extras are converted only to be logged; nothing else here reads them.
        val data = getActivity().intent?.extras?.toVariant()
        if (data != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "params:$data", null, "unknown_file", "unknown_method", 0)
        }
    }

    @VMProperty(name = 687644)
    fun onUiDataUpdate(data: Variant.Map) {
        // Types other than 0 and 1 change no visibility, but openUrl is still read at the end.
        type = data.getInt("AfterScheduleDialogUiDataFields_kIntegerType")
        if (type == 0) {
            binding.advertisementLayout.visibility = View.GONE
            binding.btnClose.visibility = View.GONE
            binding.meetingView.setBackgroundColor(Color.TRANSPARENT)
        }
        if (type == 1) {
            buttonLocation = data.getInteger("AfterScheduleDialogUiDataFields_kIntegerButtonLocation").toInt()
            isCountdown = data.getBoolean("AfterScheduleDialogUiDataFields_kBooleanIsCountdown")
            if (isCountdown) {
                // When countdown is off, the previous countdownTime is kept rather than cleared.
                countdownTime = data.getInteger("AfterScheduleDialogUiDataFields_kIntegerCountdownTime").toInt()
            }
            // Only the close button at the configured location is shown, with its countdown label if enabled
            if (buttonLocation == 1) {
                binding.btnClose.visibility = View.VISIBLE
                binding.btnCloseType2.visibility = View.GONE
                binding.btnCloseType3.visibility = View.GONE
                if (isCountdown) {
                    binding.countDownTime.visibility = View.VISIBLE
                    binding.countDownTimeType2.visibility = View.GONE
                } else {
                    binding.countDownTime.visibility = View.GONE
                    binding.countDownTimeType2.visibility = View.GONE
                }
            } else if (buttonLocation == 2) {
                binding.btnCloseType2.visibility = View.VISIBLE
                binding.btnClose.visibility = View.GONE
                binding.btnCloseType3.visibility = View.GONE
                // Locations 1 and 2 share the countDownTime label, and only location 3 uses
                // countDownTimeType2, matching the labels onTimeTick writes to.
                if (isCountdown) {
                    binding.countDownTime.visibility = View.VISIBLE
                    binding.countDownTimeType2.visibility = View.GONE
                } else {
                    binding.countDownTime.visibility = View.GONE
                    binding.countDownTimeType2.visibility = View.GONE
                }
            } else if (buttonLocation == 3) {
                binding.btnCloseType3.visibility = View.VISIBLE
                binding.btnClose.visibility = View.GONE
                binding.btnCloseType2.visibility = View.GONE
                if (isCountdown) {
                    binding.countDownTimeType2.visibility = View.VISIBLE
                    binding.countDownTime.visibility = View.GONE
                } else {
                    binding.countDownTime.visibility = View.GONE
                    binding.countDownTimeType2.visibility = View.GONE
                }
            }
        }
        // Read for every type, including 0; the field is public and is not used elsewhere in this
        // class.
        openUrl = data.getString("AfterScheduleDialogUiDataFields_kStringOpenUrl")
    }

    @VMProperty(name = 372520)
    fun setPathList(list: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, list.toString(), null, "unknown_file", "unknown_method", 0)
        // Depends on type as set by the latest onUiDataUpdate; if the list arrives first, the
        // default of 1 lets it through.
        if (type == 1) {
            val formatPath = ArrayList<Variant.Map>()
            for (item in list) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, item.toString(), null, "unknown_file", "unknown_method", 0)
                val image = item.asMap()
                // Each entry becomes a two-key map, path and isGif, which is the shape passed to
                // the pager's setData.
                formatPath.add(
                    Variant.ofMap(
                        "path" to image.getString("AfterScheduleDialogImageUrlListFields_kStringImageUrlInfoBackgroundUrl"),
                        "isGif" to image.getBoolean("AfterScheduleDialogImageUrlListFields_kBooleanImageUrlInfoIsGif"),
                    )
                )
            }
            binding.advertisementList.setData(formatPath)
            // The indicator restarts at page 0 with the list size, so a list of 0 or 1 images
            // hides it.
            showPageIndicator(0, list.sizeDeprecated())
        }
    }

    @VMProperty(name = 269962)
    fun onTimeTick(timeRemaining: Int) {
        if (isCountdown) {
            if (buttonLocation == 1 || buttonLocation == 2) {
                binding.countDownTime.text = "${timeRemaining}S"
            } else if (buttonLocation == 3) {
                binding.countDownTimeType2.text = "${timeRemaining}S"
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches none of the three ids, so the click does
        // nothing.
        val isClick = (v?.id in listOf(R.id.btnClose, R.id.btnCloseType2, R.id.btnCloseType3))
        if (isClick) {
            // Reports the close click together with the 1-based page being shown
            getViewModel().handle(804422, Variant.ofMap(
                "page_number" to "${currentPage + 1}"
            ))
        }
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "AfterScheduledMeetingView, state=$value", null, "unknown_file", "unknown_method", 0)
    }

    internal fun isLastPage(): Boolean {
        // A missing adapter counts as zero items, so isLastPage then returns false.
        val itemCount = binding.advertisementList.adapter?.itemCount ?: 0
        // With 3 items, only currentPage 2 counts as last.
        return itemCount > 0 && currentPage == itemCount - 1
    }

    internal fun showPageIndicator(current: Int, count: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "AfterScheduledMeetingView , current=$current|count=$count", null, "unknown_file", "unknown_method", 0)
        // A single page or none shows no indicator.
        if (count > 1) {
            val data = IndicatorData(count, current)
            binding.pageIndicator.visibility = View.VISIBLE
            binding.pageIndicator.onPageEvent(data)
        } else {
            binding.pageIndicator.visibility = View.GONE
        }
    }

    private inner class PageChangeReporter : AfterScheduledMeetingRecycleView.OnPageChangeListener {
        override fun onPageChanged(pageIndex: Int, pageCount: Int) {
            // currentPage is stored before the indicator updates, so a later close click reports
            // the page now shown.
            currentPage = pageIndex
            showPageIndicator(pageIndex, pageCount)
        }
    }

    private inner class ItemClickReporter : AfterScheduledMeetingRecycleView.OnItemClickListener {
        override fun onItemClick2(position: Int) {
            // Tapping an image scrolls to the next page; on the last page the tap does nothing.
            if (!isLastPage()) {
                binding.advertisementList.smoothScrollToPosition(currentPage + 1)
            }
        }
    }
}
