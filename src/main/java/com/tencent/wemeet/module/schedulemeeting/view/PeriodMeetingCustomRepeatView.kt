/*
 * Provides a custom recurrence editor for a periodic meeting. It fills step, frequency and
 * month-type option lists, plus the checked day states, from the hosting activity's intent extras,
 * then builds two wheels, a month-type tab bar and one RecyclerView that switches between a
 * weekday list and a 1–31 day grid. The frequency chosen on the wheel decides which section is
 * visible, through updateFrequencySection. Day taps update local checked arrays and forward
 * index/checked maps to the view model, and the header's done button sends step, frequency, month
 * type and checked states together. readExtras must run before setupViews, because every wheel and
 * tab is built from the lists it fills.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.PeriodMeetingCustomRepeatBinding
import com.tencent.wemeet.module.schedulemeeting.view.widget.CheckedTextView
import androidx.recyclerview.widget.DividerItemDecoration
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.view.ViewDimens

/**
 * The only constructor takes an AttributeSet, so the view is meant to be inflated from XML;
 * onFinishInflate then drives all setup.
 */
@WemeetModule(name = "schedule_meeting")
class PeriodMeetingCustomRepeatView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    /**
     * Passing this as the parent attaches the layout's children to this ConstraintLayout as soon
     * as the binding is created.
     */
    private val binding = PeriodMeetingCustomRepeatBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds a "frequency" value rather than a wheel index: 1 shows the weekday list, 2 shows the
     * month views, and anything else hides all three sections.
     */
    internal var recurringFrequency = 0
    /**
     * 0 shows the day-of-month grid and any other value shows the month-week text; the tab
     * listener only ever assigns 0 or 1.
     */
    internal var monthType: Int = 0
    private lateinit var stepAdapter: WheelStringAdapter
    private lateinit var frequencyAdapter: WheelStringAdapter

    /**
     * Holds the "step" value of the chosen entry, not its wheel position; findStepIndex maps it
     * back to a row.
     */
    internal var step = 1
    /**
     * A tap on the row at this index does not toggle it; instead it sends the index alone to the
     * view model.
     */
    private var defaultWeekIndex = 0
    private var defaultMonthIndex = 0
    internal val stepList: ArrayList<Variant.Map> = ArrayList()
    internal val frequencyList: ArrayList<Variant.Map> = ArrayList()
    internal val monthTypeList: ArrayList<Variant.Map> = ArrayList()

    /**
     * One flag per weekday row, filled from extras, toggled by WeekAdapter and sent on done when
     * frequency is 1; extra elements past seven are dropped.
     */
    private val weekChecked: Array<Boolean> = Array(7) { false }
    /**
     * Position p stands for day p+1 of the month, matching the grid built in setupMonthGrid.
     */
    private val monthChecked: Array<Boolean> = Array(31) { false }

    private val weekCheckedTexts: ArrayList<String> = ArrayList()
    private var monthWeekCheckedText: String = ""

    /**
     * A single shared instance is used, so it can be removed and re-added without stacking, and
     * removed again for the grid.
     */
    private val dividerDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)

    override fun onFinishInflate() {
        super.onFinishInflate()
        readExtras(getActivity().intent)
        setupViews()
    }

    private fun readExtras(intent: Intent?) {
        // If the intent or its extras are null, every list stays empty and every field keeps its
        // initial value.
        intent?.extras?.let { extra ->
            extra.getParcelableArrayList<Variant>("step_list")?.let {
                for (info in it) {
                    // Each map is copied before it is stored, so later reads use this view's own
                    // list entries.
                    stepList.add(info.asMap().copy())
                }
            }
            extra.getParcelableArrayList<Variant>("frequency_list")?.let {
                for (info in it) {
                    frequencyList.add(info.asMap().copy())
                }
            }
            extra.getParcelableArrayList<Variant>("custom_month_type_list")?.let {
                for (info in it) {
                    monthTypeList.add(info.asMap().copy())
                }
            }
            extra.getStringArrayList("recurring_custom_week_checked_text_list")?.let {
                weekCheckedTexts.addAll(it)
            }
            (extra.getSerializable("recurring_custom_week_checked_list") as? ArrayList<*>)?.let {
                for ((index, item) in it.withIndex()) {
                    if (index < weekChecked.size) {
                        // Each element is cast to Boolean, so a non-Boolean element throws a
                        // ClassCastException here.
                        weekChecked[index] = item as Boolean
                    }
                }
            }
            (extra.getSerializable("recurring_custom_month_checked_list") as? ArrayList<*>)?.let {
                for ((index, item) in it.withIndex()) {
                    if (index < monthChecked.size) {
                        monthChecked[index] = item as Boolean
                    }
                }
            }
            // Bundle.getLong returns 0 for a missing key. If extras exist but lack
            // "recurring_step", step therefore becomes 0, and findStepIndex falls back to row 0
            // unless some entry has step 0.
            defaultWeekIndex = extra.getLong("default_recurring_custom_week_checked_index").toInt()
            defaultMonthIndex = extra.getLong("default_recurring_custom_month_checked_index").toInt()
            step = extra.getLong("recurring_step").toInt()
            recurringFrequency = extra.getLong("recurring_frequency").toInt()
            monthWeekCheckedText = extra.getString("recurring_custom_month_week_checked_text") ?: ""
            monthType = extra.getLong("recurring_custom_month_type").toInt()

            // 用于显示初始UI
            binding.tvFrequencyTitle.text = extra.getString("frequency_title") ?: ""
            binding.tvMonthWeekContent.text = monthWeekCheckedText
        }
    }

    private fun setupViews() {
        dividerDecoration.setDrawable(
            resources.getDrawable(
                R.drawable.wm_shap_item_decoration_period_week,
                null
            )
        )
        binding.headerCustomRepeat.run {
            setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
            // Back only closes the activity; nothing is sent to the view model.
            setLeftClickListener { getActivity().finish() }
            setRightTextSize(ViewDimens.dpToPxByDensity(16).toFloat())
            setMiddleTextSize(ViewDimens.dpToPxByDensity(16).toFloat())
            setRightText(R.string.wm_done)
            setRightTextImage(0)
            // A colour state list is preferred so the text can change with state, with a single
            // colour as the fallback when the lookup yields null.
            val stateList = ContextCompat.getColorStateList(context, R.color.wm_link_text_color_list)
            if (stateList != null) {
                setRightTextColor(stateList)
            } else {
                setRightTextColor(ContextCompat.getColor(context, R.color.wm_b3))
            }
            // Reading the lazy listener here is what first creates it.
            setRightClickListener(onCustomFinishClickListener)
        }

        // The step wheel gets its adapter first so that the stepView block below can set its
        // current item.
        setupStepWheel()

        // frequency wheel
        val frequencies = mutableListOf<String>()
        frequencyList.forEach {
            // Labels keep frequencyList's order, so wheel index i always maps back to
            // frequencyList[i].
            frequencies.add(it.get("content").asString())
        }
        frequencyAdapter = WheelStringAdapter(frequencies)

        binding.stepView.run {
            visibility = VISIBLE
            setCyclic(false)
            // Example: with step values [1, 2, 3] and step 2, the wheel opens on index 1; an
            // unknown step opens on index 0.
            setCurrentItem(findStepIndex(step))
            setOnItemSelectedListener { index ->
                step = stepList[index].get("step").asInt()
            }
        }

        binding.frequencyView.run {
            setAdapter(frequencyAdapter)
            visibility = VISIBLE
            setCyclic(false)
            setCurrentItem(findFrequencyIndex(recurringFrequency))
            setOnItemSelectedListener { index ->
                recurringFrequency = frequencyList[index].get("frequency").asInt()
                // Changing the frequency swaps the visible section at once.
                updateFrequencySection(recurringFrequency)
            }
        }

        // month type tab
        for (index in monthTypeList.indices) {
            // Tabs are added in monthTypeList order, so a tab's index equals its list index.
            binding.monthTypeTab.addTab(
                binding.monthTypeTab.newTab()
                    .setText(monthTypeList[index].get("content").asString())
            )
        }
        binding.monthTypeTab.apply {
            val currentTypeIndex = findMonthTypeIndex(monthType)
            // The tab is selected before the listener is attached, so this selection triggers no
            // showMonthViews call; the updateFrequencySection call at the end sets up the initial
            // display.
            val tab = getTabAt(currentTypeIndex)
            tab?.run {
                select()
            }
            addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {

                override fun onTabReselected(reselectedTab: TabLayout.Tab?) {}

                override fun onTabUnselected(unselectedTab: TabLayout.Tab?) {}

                override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                    selectedTab?.let {
                        // Tabs are matched by their text against the first two entries' "content".
                        // monthType is set to 0 or 1 whatever those entries' "month_type" values
                        // are, and tabs past the second do nothing.
                        if (it.text == monthTypeList[0].get("content").asString()) {
                            monthType = 0
                            showMonthViews(0)
                        } else if (it.text == monthTypeList[1].get("content").asString()) {
                            monthType = 1
                            showMonthViews(1)
                        }
                    }
                }
            })
        }
        // Shows the section that matches the frequency read from extras.
        updateFrequencySection(recurringFrequency)
    }

    /*================= step view =======================*/
    private fun setupStepWheel() {
        val steps = mutableListOf<String>()
        stepList.forEach {
            steps.add(it.get("content").asString())
        }
        // The adapter is rebuilt from the current stepList on each call, which lets
        // OnStepInfoUpdate reuse this method after replacing the list.
        stepAdapter = WheelStringAdapter(steps)
        binding.stepView.apply {
            setAdapter(stepAdapter)
        }
    }

    /**
     * Linear search where the first matching entry wins; 0 is returned for no match or an empty
     * list.
     */
    private fun findStepIndex(step: Int): Int {
        for (index in stepList.indices) {
            if (stepList[index].get("step").asInt() == step) {
                return index
            }
        }
        return 0
    }

    private fun findFrequencyIndex(frequency: Int): Int {
        for (index in frequencyList.indices) {
            if (frequencyList[index].get("frequency").asInt() == frequency) {
                return index
            }
        }
        return 0
    }

    /**
     * Month views reuse the current monthType, so returning to frequency 2 restores the previously
     * chosen tab's layout.
     */
    internal fun updateFrequencySection(frequency: Int) {
        when (frequency) {
            1 -> {
                setupWeekList()
            }
            2 -> {
                showMonthViews(monthType)
            }
            else -> {
                binding.monthTypeTab.visibility = GONE
                binding.checkedRecyclerView.visibility = GONE
                binding.monthWeekView.visibility = GONE
            }
        }
    }

    private fun setupWeekList() {
        // A new adapter is created on each call, but rows bind from weekChecked, so checks survive
        // switching between sections.
        val weekAdapter = WeekAdapter(weekCheckedTexts)
        // Removing before adding keeps exactly one divider, even after several calls.
        binding.checkedRecyclerView.removeItemDecoration(dividerDecoration)
        binding.checkedRecyclerView.addItemDecoration(dividerDecoration)
        binding.monthTypeTab.visibility = GONE
        binding.monthWeekView.visibility = GONE
        binding.checkedRecyclerView.run {
            visibility = VISIBLE
            layoutManager = LinearLayoutManager(this@PeriodMeetingCustomRepeatView.context)
            adapter = weekAdapter
        }
    }

    /**
     * Type 0 shows the grid; any other value shows the month-week text instead of the list.
     */
    internal fun showMonthViews(type: Int) {
        binding.monthTypeTab.visibility = VISIBLE
        if (type == 0) {
            binding.checkedRecyclerView.visibility = VISIBLE
            binding.monthWeekView.visibility = GONE
            setupMonthGrid()
        } else {
            binding.monthWeekView.visibility = VISIBLE
            binding.checkedRecyclerView.visibility = GONE
        }
    }

    /**
     * Maps a "month_type" value to its tab index, using the first match or 0 as the fallback.
     */
    private fun findMonthTypeIndex(monthType: Int): Int {
        for (index in monthTypeList.indices) {
            if (monthType == monthTypeList[index].get("month_type").asInt()) {
                return index
            }
        }
        return 0
    }

    private fun setupMonthGrid() {
        val mutableList = arrayListOf<String>()
        // Labels run from "1" to "31", one per element of monthChecked.
        for (index in 1..31) {
            mutableList.add(index.toString())
        }
        val monthAdapter = MonthAdapter(mutableList)
        binding.checkedRecyclerView.run {
            removeItemDecoration(dividerDecoration)
            // With seven columns, the 31 days fill four full rows and three cells of a fifth row.
            layoutManager = GridLayoutManager(this@PeriodMeetingCustomRepeatView.context, 7)
            adapter = monthAdapter
        }
    }

    /**
     * Frequencies other than 1 and 2 yield an empty list, so done sends no checked states; toList
     * hands over a separate list rather than the array.
     */
    private fun getCheckedList(): List<Boolean> {
        return when (recurringFrequency) {
            1 -> weekChecked.toList()
            2 -> monthChecked.toList()
            else -> ArrayList(0)
        }
    }

    /* ============================= adapter =======================================*/

    inner class WeekAdapter(items: ArrayList<String>) :
        RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

        private val items = items

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): WeekViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wm_item_view_custom_repeat_week, parent, false)
            return WeekViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(
            holder: WeekViewHolder,
            position: Int
        ) {
            // The listener is set on every bind. The default row sends only its index, while other
            // rows use the check mark's current visibility as the old state and flip it.
            holder.itemView.setOnClickListener {
                if (position == defaultWeekIndex) {
                    getViewModel().handle(
                        557739,
                        Variant.ofInt(defaultWeekIndex)
                    )
                } else {
                    val checked = if (holder.checkedView.visibility == VISIBLE) {
                        holder.checkedView.visibility = GONE
                        false
                    } else {
                        holder.checkedView.visibility = VISIBLE
                        true
                    }
                    // The array is updated before notifying the view model, so rebinding after a
                    // scroll shows the same state.
                    weekChecked[position] = checked
                    getViewModel().handle(
                        353777,
                        Variant.ofMap(
                            "index" to position,
                            "checked" to checked
                        )
                    )
                }
            }
            holder.titleView.text = items[position]
            // Visibility is always reset from weekChecked, so a recycled holder never keeps the
            // previous row's mark.
            holder.checkedView.visibility = if (weekChecked[position]) VISIBLE else GONE
        }

        inner class WeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleView = itemView.findViewById<TextView>(R.id.tvTitle)
            val checkedView = itemView.findViewById<View>(R.id.ivChecked)
        }
    }

    inner class MonthAdapter(items: ArrayList<String>) :
        RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

        private val items = items
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MonthViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wm_item_view_custom_repeat_month, parent, false)
            return MonthViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(
            holder: MonthViewHolder,
            position: Int
        ) {
            holder.itemView.setOnClickListener {
                if (position == defaultMonthIndex) {
                    getViewModel().handle(
                        557739,
                        Variant.ofInt(defaultMonthIndex)
                    )
                } else {
                    // The cell's own checked flag is flipped and mirrored into monthChecked, then
                    // the same index/checked action used by the week list is sent.
                    holder.checkedTextView.checked = !holder.checkedTextView.checked
                    monthChecked[position] = holder.checkedTextView.checked
                    getViewModel().handle(
                        353777,
                        Variant.ofMap(
                            "index" to position,
                            "checked" to monthChecked[position]
                        )
                    )
                }
            }
            holder.checkedTextView.text = items[position]
            // Reset on every bind so recycled cells reflect monthChecked and not an earlier day.
            holder.checkedTextView.checked = monthChecked[position]
        }

        inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val checkedTextView = itemView.findViewById<CheckedTextView>(R.id.tvText)
        }
    }

    /* ===================================== VM View ==========================================*/
    private val onCustomFinishClickListener by lazy {
        // Done always sends rule type 5 with the current fields; monthType is included even when
        // the frequency is not 2.
        OnClickListener {
            getViewModel().handle(
                197085,
                Variant.ofMap(
                    "selected_rule_type" to 5,
                    "recurring_step" to step,
                    "recurring_frequency" to recurringFrequency,
                    "recurring_month_type" to monthType,
                    "recurring_checked_states" to Variant.ofList(getCheckedList())
                )
            )
        }
    }

    @VMProperty(name = 340826)
    fun onUIDataUpdate(data: Variant.Map) {
        binding.headerCustomRepeat.run {
            // The header's middle title comes only from this view-model update, reading the
            // "main_title" key.
            setMiddleText(data.get("main_title").asString())
        }
    }

    @VMProperty(name = 924248)
    fun OnCustomRepeatDescUpdate(desc: Variant) {
        binding.tvRepeatDesc.run {
            text = desc.asString()
        }
    }

    @VMProperty(name = 491199)
    fun OnStepInfoUpdate(stepInfo: Variant.Map) {
        // Replaces both step and stepList, then rebuilds the wheel and reselects. The stepView
        // listener reads stepList when an item is picked, so it sees the new entries.
        step = stepInfo.get("PeriodCustomRepeatUpdateRecurringStepInfoFields_kRecurringStep").asInt()
        stepList.clear()
        for (variant in stepInfo.get("PeriodCustomRepeatUpdateRecurringStepInfoFields_kStringStepList").asList()) {
            stepList.add(variant.asMap().copy())
        }
        setupStepWheel()
        binding.stepView.run {
            setCurrentItem(findStepIndex(step))
        }
    }

    @VMProperty(name = 573733)
    fun OnFrequencyDescUpdate(desc: Variant) {
        // The description is shown exactly as the view model supplies it.
        binding.tvFrequencyDesc.text = desc.asString()
    }

    /**
     * The returned constant tells getViewModel which view model this view is bound to.
     */
    override val viewModelType: Int get() = 283587553
}
