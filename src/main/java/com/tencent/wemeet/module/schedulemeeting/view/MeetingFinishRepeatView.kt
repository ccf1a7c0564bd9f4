/*
 * Lets the user choose how a repeating meeting ends, either on a date or after a number of
 * occurrences. On inflate it reads the rule list, the current selection and the limits from the
 * host activity's intent, then builds a RecyclerView over that rule list. When a view model
 * attaches, the selection and the limits are sent to it. The view model sends back rule lists, a
 * title and toast strings through the VMProperty methods. A tap on a rule goes through
 * onRuleSelected, which opens a date wheel for type 0 or a number stepper for type 1, tells the
 * view model, and posts a RepeatRuleSelectedEvent.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.FinishRepeatViewBinding
import com.tencent.wemeet.module.schedulemeeting.view.widget.NumberStepperPickerLayout
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.Variant.List
import com.tencent.wemeet.sdk.appcommon.Variant.Map
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.wheel.builder.TimePickerBuilder
import com.tencent.wemeet.sdk.base.widget.wheel.view.TimePickerView
import com.tencent.wemeet.sdk.event.RepeatRuleSelectedEvent
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** 周期性会议结束条件view */
@WemeetModule(
    name = "schedule_meeting"
)
class MeetingFinishRepeatView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    View.OnClickListener,
    MVVMView<StatefulViewModel> {

    override val viewModelType get() = 0x3f5d0607
    val binding = FinishRepeatViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Returns quietly when there is no intent or no bundle, but rule_list must be present because
     * the !! throws otherwise. Each map is copied before it is appended to ruleList. Long keys
     * that are absent read as 0, so selectedRuleType becomes 0 rather than -1 when
     * selected_rule_type is missing.
     */
    fun loadIntentExtras(intent: Intent?) {
        intent ?: return
        val extras = intent.extras ?: return
        extras.getParcelableArrayList<Variant>("rule_list")!!
            .also {
                it.forEach { variant -> ruleList.add(variant.asMap().copy()) }
            }
        selectedRuleType = extras.getLong("selected_rule_type")
        selectedDate = extras.getLong("selected_date")
        selectedTimes = extras.getLong("selected_times")
        ruleLimitMinDate = extras.getLong("rule_limit_min_date")
        ruleLimitMaxDate = extras.getLong("rule_limit_max_date")
        ruleLimitMinTimes = extras.getLong("rule_limit_min_times", 0L)
        ruleLimitMaxTimes = extras.getLong("rule_limit_max_times", 0L)
    }

    /**
     * Extras must load before setupRecyclerView, so that the adapter is created over an already
     * filled ruleList. The adapter is lateinit, so onSelectedUpdate would throw if it ran before
     * this.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        loadIntentExtras(getActivity().intent)
        setupRecyclerView(context)
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * A new stepper is made each time showRepeatNumPicker runs. Reading this field before the
     * first stepper is shown throws, because it is lateinit.
     */
    internal lateinit var repeatNumPickerLayout: NumberStepperPickerLayout

    /**
     * Date limits and selectedDate are in seconds, since they are multiplied by 1000 before
     * becoming Date values. The times fields hold occurrence counts.
     */
    private var ruleLimitMinDate = 0L
    private var ruleLimitMaxDate = 0L
    private var ruleLimitMinTimes = 0L
    private var ruleLimitMaxTimes = 0L

    private var selectedDate: Long = 0
    private var selectedTimes: Long = 0

    private lateinit var adapter: RuleAdapter
    private lateinit var timePicker: TimePickerView
    private lateinit var timeBuilder: TimePickerBuilder

    private var nowCalendar = Calendar.getInstance()
    /**
     * These calendars are reused, and their time is overwritten every time the date picker opens.
     */
    private var minCalendar = Calendar.getInstance()
    private var maxCalendar = Calendar.getInstance()
    private var selectedCalendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Fails when the limits are inverted. For example, min 100, max 200 and selected 150 gives
     * true. Selected 250 gives false, and min 300 with max 200 gives false whatever is selected.
     */
    private fun isSelectedDateInRange() =
        ruleLimitMinDate <= ruleLimitMaxDate && (selectedDate in ruleLimitMinDate..ruleLimitMaxDate)

    /**
     * When the range check fails, a toast is shown and no picker opens. Otherwise the builder is
     * rebuilt with a fresh listener, and the seconds are turned into milliseconds, so 1700000000
     * becomes 1700000000000.
     */
    private fun showDatePicker(view: View) {
        if (!isSelectedDateInRange()) {
            WmToast.makeToast(
                context,
                AppGlobals.application.getString(R.string.wm_period_repeat_date_exception),
                0
            )
                .show()
            return
        }
        timeBuilder = TimePickerBuilder(
            context,
            RepeatDatePickListener(this)
        )

        val startDate = Date(ruleLimitMinDate * 1000)
        val endDate = Date(ruleLimitMaxDate * 1000)
        val selectedDate1 = Date(selectedDate * 1000)

        minCalendar.time = startDate
        maxCalendar.time = endDate
        selectedCalendar.time = selectedDate1

        timeBuilder.setRangDate(minCalendar, maxCalendar)
        timeBuilder.setDate(selectedCalendar)
        showTimePicker(view, selectedCalendar)
    }

    /**
     * Makes four handle calls with the values loaded from the intent. The rule type is narrowed to
     * Int, and both times limits are sent together as one map.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        getViewModel()
            .handle(0x4b756, Variant.ofInteger(selectedDate))  //更新选择的日期
        getViewModel()
            .handle(0x2756b, Variant.ofMap("value" to selectedTimes))  //更新选择的次数
        getViewModel()
            .handle(0xe415e, Variant.ofInt(selectedRuleType.toInt()))
        getViewModel()
            .handle(
                0x20f43, Variant.ofMap(
                    "min_times" to ruleLimitMinTimes,
                    "max_times" to ruleLimitMaxTimes
                )
            )
    }

    /**
     * Passes the current, minimum and maximum counts in that order. A Long outside Int range wraps
     * when toInt is applied.
     */
    private fun showRepeatNumPicker() {
        repeatNumPickerLayout = NumberStepperPickerLayout(context)
        repeatNumPickerLayout.setStepperRange(selectedTimes.toInt(), ruleLimitMinTimes.toInt(), ruleLimitMaxTimes.toInt())
        repeatNumPickerLayout.setConfirmClickListener(RepeatNumberPickListener(this))
        repeatNumPickerLayout.setOnDisabledClickedListener(RepeatToastListener(this))
        repeatNumPickerLayout.showPicker()
    }

    private var ruleList = ArrayList<Map>()
    /**
     * Holds -1 until loadIntentExtras or a tap sets it. The adapter compares it with each
     * rule_type to place the check icon.
     */
    private var selectedRuleType: Long = -1

    @VMProperty(name = 0x80841)
    fun onSelectedUpdate(list: List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, list.toString(), null, "unknown_file", "unknown_method", 0)
        binding.repeatList
        ruleList.clear()
        for (i in 0 until list.sizeDeprecated()) {
            ruleList.add(list.get(i).asMap().copy())
        }
        adapter.items = ruleList
        adapter.notifyDataSetChanged()
    }

    @VMProperty(name = 0x2eea3)
    fun onUIDataUpdate(data: Map) {
        if (data.has("main_title")) {
            val mainTitle = data.getString("main_title")
            binding.frequencyChooseHeader.setDefaultAction(getActivity())
            binding.frequencyChooseHeader.setMiddleText(mainTitle)
        }
    }

    internal var toastMinTimes = ""
    internal var toastMaxTimes = ""
    internal var toastEmptyTimes = ""

    /**
     * All three strings are read only when toast_min_times is present. Until then each stays
     * empty.
     */
    @VMProperty(name = 0xda445)
    fun onResourceUpdate(data: Map) {
        if (data.has("toast_min_times")) {
            toastMinTimes = data.getString("toast_min_times")
            toastMaxTimes = data.getString("toast_max_times")
            toastEmptyTimes = data.getString("toast_empty_times")
        }
    }

    /**
     * The adapter receives the ruleList reference itself, not a copy, so later changes to ruleList
     * show up after a notify.
     */
    fun setupRecyclerView(context: Context) {
        adapter = RuleAdapter(ruleList)
        binding.repeatList.layoutManager = LinearLayoutManager(context)
        binding.repeatList.adapter = adapter
    }

    /**
     * Only types 0 and 1 open a picker and notify anyone. Any other value still updates
     * selectedRuleType, which moves the icon on the adapter's next rebind. The picker is shown
     * before the view model and the EventBus are told.
     */
    fun onRuleSelected(itemView: View, ruleType: Int) {
        selectedRuleType = ruleType.toLong()
        if (ruleType == 0) {
            showDatePicker(itemView)

            getViewModel()
                .handle(0xe415e, Variant.ofInt(0))

            EventBus.getDefault().post(RepeatRuleSelectedEvent(0))
        } else if (ruleType == 1) {
            showRepeatNumPicker()

            getViewModel()
                .handle(0xe415e, Variant.ofInt(1))

            EventBus.getDefault().post(RepeatRuleSelectedEvent(1))
        }
    }

    /**
     * The dialog content is stretched to full width and pinned to the bottom, and the window gets
     * a slide animation. When the picker has no dialog, it is shown without these changes.
     */
    private fun showTimePicker(view: View, calendar: Calendar) {
        timePicker = timeBuilder.setType(booleanArrayOf(false, false, false, false, false, true, false))
            .isDialog(true)
            .setDate(calendar)
            .buildScheduleTimeCustomView(R.layout.wm_item_timer_picker, this)

        val dialog = timePicker.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker.getDialogContainerLayout().layoutParams = params

            val dialogWindow: Window? = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.WMpicker_view_slide_anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
            }
        }
        timePicker.show(view)
    }

    companion object {}

    /**
     * The list starts as the same object as ruleList, and onSelectedUpdate reassigns it.
     */
    inner class RuleAdapter(var items: ArrayList<Map>) :
        RecyclerView.Adapter<RuleAdapter.RuleViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.wm_view_item_meeting_repeat_finish, parent, false
            )
            // Reads the position from the tag that onBindViewHolder set. It then rebinds every row
            // so the check icon moves to the newly selected rule.
            itemView.setOnClickListener { view: View ->
                onRuleSelected(itemView, items[view.tag as Int].getInt("rule_type"))
                notifyDataSetChanged()
            }
            return RuleViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Storing the position in the tag lets the click listener find the row's item. The
         * subtitle is hidden when the key is absent, so a recycled holder does not keep an earlier
         * row's text.
         */
        override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
            holder.root.tag = position
            holder.titleView.text = items[position].getString("rule_title")
            holder.iconView.visibility =
                if (items[position].getInt("rule_type") == selectedRuleType.toInt()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (items[position].has("rule_subtitle")) {
                val subtitle = items[position].getString("rule_subtitle")
                holder.subtitleView.visibility = View.VISIBLE
                holder.subtitleView.text = subtitle
            } else {
                holder.subtitleView.visibility = View.GONE
            }
        }

        /**
         * The three child views are found once for each holder instead of on every bind.
         */
        inner class RuleViewHolder(val root: View) :
            RecyclerView.ViewHolder(root) {
            val titleView: TextView = root.findViewById<TextView>(R.id.tvFinishRepeatTitle)
            val subtitleView: TextView =
                root.findViewById<TextView>(R.id.tvFinishRepeatSubtitle)
            val iconView: ImageView = root.findViewById<ImageView>(R.id.ivFinishRepeat)
        }
    }
}
