/*
 * Shows a log-upload screen driven by numbered states from a stateful view model, and turns taps
 * into numbered events sent back to that view model. In the editing state the user picks a day
 * from the last ten days, a start hour and an end hour on wheel pickers, and types a description.
 * The upload button turns these into start and end timestamps in seconds. onStateChange switches
 * panels and texts when the state changes and stores it in lastState, which the two bottom buttons
 * read to choose their event. The picker listeners receive this view, whose uploadDate, startTime
 * and endTime calendars are first filled by setTimeRange.
 */
package com.tencent.wemeet.module.account.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.ktextensions.OnSoftInputChangedListener
import com.tencent.wemeet.ktextensions.addSoftInputKeyboardListener
import com.tencent.wemeet.module.account.activity.AppAboutActivity
import com.tencent.wemeet.module.account.binding.UploadLogViewBinding
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.account.R as AccountR
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.wheel.builder.TimeWheelBuilder
import com.tencent.wemeet.sdk.base.widget.wheel.formatter.ItemFormatter
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.FileShareHelper
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.widget.box.WMTextField
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@WemeetModule(name = "account")
class UploadLogView : ConstraintLayout, MVVMView<StatefulViewModel> {

    /**
     * All three calendars start at today's midnight; setTimeRange overwrites them on entering
     * state 2. uploadDate keeps only a day, while startTime and endTime keep full timestamps whose
     * difference is the upload span.
     */
    internal var uploadDate: Calendar = getOffsetDay(0)
    internal var startTime: Calendar = getOffsetDay(0)
    internal var endTime: Calendar = getOffsetDay(0)
    /**
     * Starts at 1, which no branch of onStateChange handles, so the first handled state always
     * passes the lastState != state check and builds its whole layout. While it is 1, both bottom
     * buttons ignore clicks.
     */
    private var lastState = 1
    internal val binding = UploadLogViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.uploadLogHeaderView.setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
        binding.uploadLogHeaderView.setLeftClickListener {
            // The back arrow sends the same event as onBackPressed.
            viewModel.handle(469142)
        }
        binding.uploadLogHeaderView.setRightImage(true, AccountR.drawable.wm_icon_share_normal)
        binding.uploadLogHeaderView.setRightClickListener {
            viewModel.handle(800709)
        }
        binding.btnUploadLogStart.setOnClickListener {
            KeyboardHelper.hideKeyboard(activity)
            // Fresh calendars are used so that uploadDate, startTime and endTime are left
            // unchanged by this click.
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            // Only the hour is taken from startTime; minutes and seconds come from uploadDate,
            // which setTimeRange clears to midnight.
            startCalendar.timeInMillis = uploadDate.timeInMillis
            startCalendar[Calendar.HOUR_OF_DAY] = startTime[Calendar.HOUR_OF_DAY]
            // The end keeps the chosen span rather than its own date. Example: startTime 10:00 and
            // endTime 12:00 give a 7,200,000 ms span, so a start of 10:00 on the picked day gives
            // an end of 12:00 on that same day.
            endCalendar.timeInMillis = startCalendar.timeInMillis + (endTime.timeInMillis - startTime.timeInMillis)
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "submit start time: ${startCalendar.time}, end time: ${endCalendar.time}",
                null, "unknown_file", "unknown_method", 0
            )
            // Both timestamps go out in whole seconds, matching the seconds that setTimeRange
            // multiplies by 1000 on the way in.
            val args = Variant.ofMap(
                mapOf(
                    "ActiveUploadLogClickUploadOnStateEditingFields_kIntegerUploadInfoStartTime" to startCalendar.timeInMillis / 1000,
                    "ActiveUploadLogClickUploadOnStateEditingFields_kIntegerUploadInfoEndTime" to endCalendar.timeInMillis / 1000,
                    "ActiveUploadLogClickUploadOnStateEditingFields_kStringUploadInfoDescription" to binding.etUploadLogDesc.text.toString()
                )
            )
            viewModel.handle(694037, args)
        }
        binding.btnUploadLogNegative.setOnClickListener {
            // Only states 3 and 4 show this button, and each maps to its own event; any other
            // lastState makes the click do nothing.
            when (lastState) {
                3 ->
                    viewModel.handle(1001807)
                4 ->
                    viewModel.handle(786288)
            }
        }
        binding.btnUploadLogPositive.setOnClickListener {
            // The same rule applies here: the button is visible only in states 4 and 5, so other
            // states send nothing.
            when (lastState) {
                4 ->
                    viewModel.handle(840300)
                5 ->
                    viewModel.handle(513023)
            }
        }
        binding.tpUploadLogDate.setOnClickListener {
            KeyboardHelper.hideKeyboard(this@UploadLogView)
            val timeListener = UploadLogStartTimeListener(this)
            // The day range runs from today's midnight minus 864,000,000 ms, which is ten 24-hour
            // days, up to today's midnight, and the wheel opens on uploadDate.
            val timerPicker = TimeWheelBuilder(context, timeListener)
                .setCyclic(false).setDate(uploadDate).setRangeDate(
                    getOffsetDay(-10L * 24 * 60 * 60 * 1000),
                    getOffsetDay(0)
                ).setTitleText(binding.tpUploadLogDate.tableTitleText)
                .setDecorView(this@UploadLogView).build(UploadLogTimerPicker::class.java)
            timerPicker.show(binding.tpUploadLogDate)
        }
        binding.tpUploadLogStartTime.setOnClickListener {
            KeyboardHelper.hideKeyboard(this@UploadLogView)
            // 22 * 60 * 60 * 1000 is 79,200,000 ms, which fits in an Int, so maxTime is 22:00
            // today. It is passed to the listener as the upper limit.
            val maxTime = getOffsetDay((22 * 60 * 60 * 1000).toLong()).time
            val timeListener = UploadLogEndTimeListener(maxTime, this)
            // Only the fourth of the seven type flags is set, and the matching label appends
            // ":00", so this wheel shows whole hours only.
            val timerPicker = TimeWheelBuilder(context, timeListener)
                .setType(booleanArrayOf(false, false, false, true, false, false, false))
                .setLabel(null, null, null, ":00", null, null)
                .setCyclic(false).setDate(startTime).setTitleText(binding.tpUploadLogStartTime.tableTitleText)
                .setDecorView(this@UploadLogView).build(UploadLogTimerPicker::class.java)
            timerPicker.show(binding.tpUploadLogStartTime)
        }
        binding.tpUploadLogEndTime.setOnClickListener {
            KeyboardHelper.hideKeyboard(this@UploadLogView)
            // An hour, 3,600,000 ms, is passed to the duration listener.
            val timeListener = UploadLogDurationListener(60 * 60 * 1000, this)
            val minCalendar = Calendar.getInstance()
            // The wheel opens one hour before endTime so that, with the +1 formatter, it displays
            // endTime's own hour. Example: an endTime of 11:00 opens at 10:00, shown as "11"; an
            // endTime at the next midnight opens at 23:00, shown as "24".
            minCalendar.timeInMillis = endTime.timeInMillis - 60 * 60 * 1000

            val timerPicker = TimeWheelBuilder(context, timeListener)
                .setType(booleanArrayOf(false, false, false, true, false, false, false))
                // End hours are shown one above the wheel index, as two digits
                .setItemFormatter(object : ItemFormatter {
                    override fun format(item: Any): String =
                        if (item is Int) String.format(Locale.getDefault(), "%02d", item + 1) else item.toString()
                })
                .setLabel(null, null, null, ":00", null, null)
                .setCyclic(false).setDate(minCalendar).setTitleText(binding.tpUploadLogEndTime.tableTitleText)
                .setDecorView(this@UploadLogView).build(UploadLogTimerPicker::class.java)
            timerPicker.show(binding.tpUploadLogEndTime)
        }
        // The character limit comes from state 2; going past it only sends an event, and any
        // message is left to the view model.
        binding.etUploadLogDesc.onTextLimitExceededListener = WMTextField.OnTextLimitExceededListener { _, _ ->
            viewModel.handle(374407)
        }
        (activity as AppCompatActivity).addSoftInputKeyboardListener(OnSoftInputChangedListener { height ->
            if (height == 0) {
                binding.bottomLayout.setPadding(
                    binding.bottomLayout.paddingLeft, binding.bottomLayout.paddingTop, binding.bottomLayout.paddingRight, 0
                )
            } else {
                // The bottom padding equals the keyboard height, which lifts the bottom layout's
                // contents above the keyboard.
                binding.bottomLayout.setPadding(
                    binding.bottomLayout.paddingLeft,
                    binding.bottomLayout.paddingTop,
                    binding.bottomLayout.paddingRight,
                    height
                )
            }
        })
    }

    /**
     * Both arguments are epoch milliseconds. uploadDate is set to timeBegin's day at midnight;
     * startTime and endTime keep the exact instants, which the upload click later uses for the
     * hour and the span.
     */
    private fun setTimeRange(timeBegin: Long, timeEnd: Long) {
        uploadDate.timeInMillis = timeBegin
        uploadDate.clearTimeOfDay()
        startTime.timeInMillis = timeBegin
        endTime.timeInMillis = timeEnd
        binding.tpUploadLogDate.descText = formatDate(uploadDate.time)
        binding.tpUploadLogStartTime.descText = formatTime(startTime.time)
        // The end uses formatEndTime, so a range ending exactly at the next midnight reads 24:00
        // and not 00:00.
        binding.tpUploadLogEndTime.descText = formatEndTime(endTime.time)
    }

    internal fun formatDate(date: Date): String {
        val year = AppGlobals.application.getString(R.string.wm_date_year)
        val month = AppGlobals.application.getString(R.string.wm_date_month)
        val day = AppGlobals.application.getString(R.string.wm_date_day)
        // The year, month and day suffixes come from string resources and are inserted into the
        // pattern after each numeric field; the locale is fixed to Chinese, which sets how the
        // digits are formatted.
        val dateFormat = SimpleDateFormat("yyyy${year} MM${month} dd${day}", Locale.CHINESE)
        return dateFormat.format(date)
    }

    internal fun formatTime(date: Date): String {
        // This is a 24-hour clock, so 1:05 PM formats as "13:05".
        val timeFormat = SimpleDateFormat("HH:mm", Locale.CHINESE)
        return timeFormat.format(date)
    }

    // Midnight as the end of the range is shown as 24:00
    internal fun formatEndTime(date: Date): String {
        val time = formatTime(date)
        // The check compares the formatted text, so any instant whose hour and minute are both
        // zero, on any day, is shown as 24:00.
        return if (time == "00:00") "24:00" else time
    }

    /**
     * The result is today's local midnight plus offset milliseconds. An offset of 0 gives
     * midnight, and a negative offset moves back in time; the shift is in raw milliseconds, not
     * calendar days.
     */
    private fun getOffsetDay(offset: Long): Calendar {
        val calendar = Calendar.getInstance().clearTimeOfDay()
        calendar.setTimeInMillis(calendar.getTimeInMillis() + offset)
        return calendar
    }

    /**
     * This changes the receiver itself and returns it, so getOffsetDay can chain it onto
     * Calendar.getInstance().
     */
    internal fun Calendar.clearTimeOfDay(): Calendar {
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
        return this
    }


    /**
     * This runs on every state push. Each layout branch is guarded by lastState != value.state, so
     * views are rebuilt only when the state changes, while repeated pushes of the same state
     * update only the unguarded lines.
     */
    override fun onStateChange(value: StatefulData) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "new state: ${value.state}", null, "unknown_file", "unknown_method", 0)
        super.onStateChange(value)
        val data = value.data.asMap()
        when (value.state) {
            // Hides the editing group and shows a full bar, the success icon and one positive
            // button labelled from the data. It also enables the header's right icon.
            5 -> {
                if (lastState != value.state) {
                    binding.groupUploadEdit.visibility = GONE
                    binding.groupUploading.visibility = VISIBLE
                    binding.tvUploadLogProgressStatus.visibility = VISIBLE
                    binding.uploadLogHeaderView.setRightEnable(true)
                    binding.uploadLogProgressBar.progress = 100
                    binding.uploadLogProgressBar.progressDrawable = ResourcesCompat.getDrawable(
                        resources,
                        AccountR.drawable.wm_account_progress_bar_log_upload_ok,
                        context.theme
                    )
                    binding.tvUploadLogProgress.visibility = GONE
                    binding.uploadLogProgressIcon.visibility = VISIBLE
                    binding.uploadLogProgressIcon.setImageResource(AccountR.drawable.wm_account_log_upload_success)
                    binding.bottomLayout.visibility = GONE
                    binding.btnUploadLogPositive.visibility = VISIBLE
                    binding.btnUploadLogNegative.visibility = GONE
                    binding.tvUploadStatus.text = data["ActiveUploadLogStateSucFields_kStringSucInfoWording"].asString()
                    binding.tvUploadLogProgressStatus.text = data["ActiveUploadLogStateSucFields_kStringSucInfoUniid"].asString()
                    binding.btnUploadLogPositive.text = data["ActiveUploadLogStateSucFields_kStringSucInfoCopyBtn"].asString()
                }
            }
            // On entry, this swaps in the progress views and shows only the negative button.
            3 -> {
                if (lastState != value.state) {
                    binding.groupUploadEdit.visibility = GONE
                    binding.groupUploading.visibility = VISIBLE
                    binding.uploadLogProgressBar.progressDrawable = ResourcesCompat.getDrawable(
                        resources,
                        AccountR.drawable.wm_account_progress_bar_log_uploading,
                        context.theme
                    )
                    binding.tvUploadLogProgress.visibility = VISIBLE
                    binding.tvUploadLogProgressStatus.visibility = VISIBLE
                    binding.uploadLogProgressIcon.visibility = GONE
                    binding.bottomLayout.visibility = GONE
                    binding.btnUploadLogPositive.visibility = GONE
                    binding.btnUploadLogNegative.visibility = VISIBLE
                    binding.tvUploadStatus.text = data["ActiveUploadLogStateUploadingFields_kStringUploadingInfoWording"].asString()
                    binding.btnUploadLogNegative.text = data["ActiveUploadLogStateUploadingFields_kStringUploadingInfoCancelBtn"].asString()
                }
                // The progress fields sit outside the guard, so every push of state 3 updates
                // them; the double is rounded to an Int, so 49.5 becomes 50.
                val progress = data["ActiveUploadLogStateUploadingFields_kDoubleUploadingInfoProgress"].asDouble().roundToInt()
                binding.uploadLogProgressBar.progress = progress
                binding.tvUploadLogProgress.text = data["ActiveUploadLogStateUploadingFields_kStringUploadingInfoProgressText"].asString()
                binding.tvUploadLogProgressStatus.text = data["ActiveUploadLogStateUploadingFields_kStringUploadingInfoProgressWording"].asString()
            }
            // Both buttons are shown here. The bar's progress is read once on entry, not on later
            // pushes of state 4.
            4 -> {
                if (lastState != value.state) {
                    binding.groupUploadEdit.visibility = GONE
                    binding.groupUploading.visibility = VISIBLE
                    binding.tvUploadLogProgressStatus.visibility = GONE
                    binding.uploadLogProgressBar.progressDrawable = ResourcesCompat.getDrawable(
                        resources,
                        AccountR.drawable.wm_account_progress_bar_log_upload_fail,
                        context.theme
                    )
                    binding.tvUploadLogProgress.visibility = GONE
                    binding.uploadLogProgressIcon.visibility = VISIBLE
                    binding.uploadLogProgressIcon.setImageResource(AccountR.drawable.wm_account_log_upload_fail)
                    binding.bottomLayout.visibility = GONE
                    binding.btnUploadLogPositive.visibility = VISIBLE
                    binding.btnUploadLogNegative.visibility = VISIBLE
                    binding.tvUploadStatus.text =
                        data["ActiveUploadLogStateFailedFields_kStringFailedInfoWording"].asString()
                    binding.uploadLogProgressBar.progress = data["ActiveUploadLogStateFailedFields_kDoubleFailedInfoProgress"].asDouble().roundToInt()
                    binding.tvUploadLogProgress.text =
                        data["ActiveUploadLogStateFailedFields_kStringFailedInfoProgressText"].asString()
                    binding.btnUploadLogPositive.text =
                        data["ActiveUploadLogStateFailedFields_kStringFailedInfoReuploadBtn"].asString()
                    binding.btnUploadLogNegative.text =
                        data["ActiveUploadLogStateFailedFields_kStringFailedInfoCancelBtn"].asString()
                }
            }
            2 -> {
                // Entering this state resets the editing form from the data, including the time
                // range; later pushes of state 2 leave the user's picks and typed text unchanged.
                if (lastState != value.state) {
                    binding.groupUploadEdit.visibility = VISIBLE
                    binding.groupUploading.visibility = GONE
                    binding.tvUploadLogProgress.visibility = GONE
                    binding.uploadLogProgressIcon.visibility = GONE
                    binding.bottomLayout.visibility = VISIBLE
                    binding.uploadLogHeaderView.setRightImageVisible(false)
                    binding.tpUploadLogDate.tableTitleText =
                        data["ActiveUploadLogStateEditingFields_kStringEditingInfoDateLabel"].asString()
                    binding.tpUploadLogStartTime.tableTitleText =
                        data["ActiveUploadLogStateEditingFields_kStringEditingInfoStartLabel"].asString()
                    binding.tpUploadLogEndTime.tableTitleText =
                        data["ActiveUploadLogStateEditingFields_kStringEditingInfoEndLabel"].asString()
                    binding.tvUploadLogDescTitle.text = data["ActiveUploadLogStateEditingFields_kStringEditingInfoQuestionLabel"].asString()
                    // The view model sends seconds; multiplying by 1000L keeps the product a Long,
                    // so large timestamps do not overflow Int.
                    setTimeRange(
                        data["ActiveUploadLogStateEditingFields_kIntegerEditingInfoStartTime"].asInteger() * 1000L,
                        data["ActiveUploadLogStateEditingFields_kIntegerEditingInfoEndTime"].asInteger() * 1000L
                    )
                    binding.tvUploadLogoDesc.text = data["ActiveUploadLogStateEditingFields_kStringEditingInfoWording"].asString()
                    binding.etUploadLogDesc.hintText =
                        data["ActiveUploadLogStateEditingFields_kStringEditingInfoQuestionWording"].asString()
                    binding.etUploadLogDesc.maxTextLength =
                        data["ActiveUploadLogStateEditingFields_kIntegerEditingInfoQuestionCharLimit"].asInt()
                    binding.btnUploadLogStart.text = data["ActiveUploadLogStateEditingFields_kStringEditingInfoUploadBtn"].asString()
                }
            }
            // This finishes the host activity on every push, regardless of lastState.
            6 -> {
                activity.finish()
            }
        }
        // lastState is set after the branch runs, for every state value including unhandled ones,
        // so the guards above compare against the previous value.
        lastState = value.state
    }

    @VMProperty(name = 483315)
    fun onBindTitle(data: String) {
        // The bound string becomes the header's middle text.
        binding.uploadLogHeaderView.setMiddleText(data)
    }

    @VMProperty(name = 182560)
    fun onBindShareButton(data: Boolean) {
        // The share icon's visibility follows the bound flag; entering state 2 also hides it
        // directly.
        binding.uploadLogHeaderView.setRightImageVisible(data)
    }

    @VMProperty(name = 636965)
    fun onBindShareLog(data: String) {
        // The bound value is a log file path, handed on with this view's context.
        shareLog(context, data)
    }

    private fun shareLog(context: Context, logPath: String) {
        // The hosting screen, when it is AppAboutActivity, has its loading hidden before the
        // path is checked, whether the share succeeded or not.
        if (context is AppAboutActivity) {
            context.dismissLoading()
        }
        // An empty path shows a failure toast and shares nothing.
        if (logPath.isEmpty()) {
            WmToast.makeText(context, R.string.wm_profile_about_share_log_fail).show()
        } else {
            // Sharing happens only when the context is an Activity; any other context skips the
            // share silently.
            val activity = context as? Activity
            if (activity != null) {
                FileShareHelper.shareFile(activity, logPath)
            }
        }
    }

    fun onBackPressed() {
        // This sends the same event as the header's back arrow, so the hardware back key and the
        // arrow act alike.
        viewModel.handle(469142)
    }

    /**
     * A fixed number that identifies which view model type this view binds to.
     */
    override val viewModelType: Int
        get() = 990736948
}
