package com.tencent.wemeet.sdk.base.widget.wheel.view

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.widget.wheel.builder.TimePickerBuilder
import com.tencent.wemeet.sdk.base.widget.wheel.formatter.ItemFormatter
import com.tencent.wemeet.sdk.base.widget.wheel.model.WheelModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A picker of days, hours and minutes. Built by TimePickerBuilder, the wheels are the
 * NumberPickers of the given content layout (wheelDate, wheelHour, wheelMinute; a missing one is
 * left out); built by TimeWheelBuilder, the content is the top bar of getLayoutTopBarId() over one
 * WheelView per shown column. With a WheelModel for a begin time, the days run from its minimum to
 * its maximum begin date; for a duration, hours and minutes open at the model's duration.
 * The buttons tagged "submit" and "cancel" pass the picked time to the listener or close the picker.
 */
open class TimePickerView : FrameLayout, View.OnClickListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    internal constructor(builder: TimePickerBuilder, layoutRes: Int, parent: ViewGroup) : super(builder.context) {
        listener = builder.listener
        type = builder.type
        dialogMode = builder.isDialog
        model = builder.timeSelect
        date = builder.date
        startDate = builder.startDate
        endDate = builder.endDate
        container = parent
        setUp(layoutRes)
        builder.topBarBgColor?.let { color -> findViewById<View>(R.id.pickerTopBar)?.setBackgroundColor(color) }
    }

    // Options, set by the builders before setUp.
    internal var listener: (Date, View?) -> Unit = { _, _ -> }
    /**
     * Which columns show: index 3 hours, 4 minutes, 5 days, 6 the weekday in the day labels
     * (0 to 2 are not used by this picker).
     */
    internal var type: BooleanArray = booleanArrayOf(false, false, false, true, true, true, false)
    internal var dialogMode: Boolean = false
    internal var cyclic: Boolean = false
    internal var model: WheelModel? = null
    internal var date: Calendar = Calendar.getInstance()
    internal var startDate: Calendar = Calendar.getInstance()
    internal var endDate: Calendar = Calendar.getInstance()
    /** Text after the items of a column, by the column's index in type. */
    internal var labels: Array<out String?> = arrayOfNulls(6)
    internal var itemFormatter: ItemFormatter? = null
    internal var titleText: CharSequence? = null
    /** Where a picker that is not a dialog is added when shown. */
    internal var container: ViewGroup? = null

    var dialog: Dialog? = null
        private set
    private lateinit var contentView: ViewGroup
    private var shownFor: View? = null

    private var wheelDate: NumberPicker? = null
    private var wheelHour: NumberPicker? = null
    private var wheelMinute: NumberPicker? = null
    private lateinit var firstDay: Calendar

    open fun getLayoutTopBarId(): Int = R.layout.wm_core_time_picker_topbar_round

    open fun isDialog(): Boolean = dialogMode

    open fun isCyclic(): Boolean = cyclic

    open fun isTitleVisible(): Boolean = true

    fun findView(id: Int): View? = findViewById(id)

    /**
     * Tags the top bar's buttons "submit" and "cancel" and makes this picker their listener.
     */
    open fun setupButtons(context: Context) {
        listOf(R.id.btnSubmit to "submit", R.id.btnCancel to "cancel",
            R.id.btnPickerSubmit to "submit", R.id.btnPickerCancel to "cancel").forEach { (id, tag) ->
            findView(id)?.let {
                it.tag = tag
                it.setOnClickListener(this)
            }
        }
    }

    open fun initTitle(context: Context) {
        findViewById<TextView>(R.id.tvTitle)?.apply {
            text = titleText
            visibility = if (isTitleVisible()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Makes the content: layoutRes inflated, or (0) the top bar with a wheel per shown column.
     */
    internal fun setUp(layoutRes: Int) {
        if (layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, this, false) as ViewGroup
            addView(contentView)
            wheelDate = findViewById<NumberPicker>(R.id.wheelDate)?.takeIf { type[5] }
            wheelHour = findViewById<NumberPicker>(R.id.wheelHour)?.takeIf { type[3] }
            wheelMinute = findViewById<NumberPicker>(R.id.wheelMinute)?.takeIf { type[4] }
            listOf(
                findViewById<View>(R.id.wheelDate) to wheelDate,
                findViewById<View>(R.id.wheelHour) to wheelHour,
                findViewById<View>(R.id.wheelMinute) to wheelMinute
            ).forEach { (view, used) -> view?.visibility = if (used != null) View.VISIBLE else View.GONE }
        } else {
            contentView = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(0xFFFFFFFF.toInt())
            }
            LayoutInflater.from(context).inflate(getLayoutTopBarId(), contentView, true)
            val wheels = LinearLayout(context)
            fun column(shown: Boolean) = if (shown) {
                WheelView(context).also { wheels.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
            } else null
            wheelDate = column(type[5])
            wheelHour = column(type[3])
            wheelMinute = column(type[4])
            contentView.addView(wheels)
            addView(contentView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        setupButtons(context)
        initTitle(context)

        val model = model
        val start = model?.beginMinDate ?: startDate
        val end = model?.beginMaxDate ?: endDate
        val selected = if (model != null && model.beginTime) model.beginDate else date
        firstDay = (start.clone() as Calendar).apply { setToDayStart(this) }

        wheelDate?.let { wheel ->
            val lastDay = (end.clone() as Calendar).apply { setToDayStart(this) }
            val format = SimpleDateFormat(if (type[6]) "MM-dd EEE" else "MM-dd", Locale.getDefault())
            format.timeZone = start.timeZone
            val days = ArrayList<Any>()
            val day = firstDay.clone() as Calendar
            while (!day.after(lastDay)) {
                days.add(format.format(day.time))
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            fill(wheel, days, 5, dayIndexOf(selected))
        }
        // A duration opens at the model's hours and minutes, a time at the selected time.
        val durationMinutes = TimeUnit.MILLISECONDS.toMinutes(model?.durationTime ?: 0L).toInt()
        val isDuration = model != null && !model.beginTime
        wheelHour?.let {
            fill(it, (0..23).toList(), 3, if (isDuration) (durationMinutes / 60).coerceAtMost(23) else selected.get(Calendar.HOUR_OF_DAY))
        }
        wheelMinute?.let {
            fill(it, (0..59).toList(), 4, if (isDuration) durationMinutes % 60 else selected.get(Calendar.MINUTE))
        }

        if (isDialog()) {
            dialog = Dialog(context).apply {
                setContentView(this@TimePickerView)
                setOnDismissListener { onDismiss() }
            }
        }
    }

    private fun fill(wheel: NumberPicker, items: List<Any>, column: Int, index: Int) {
        val label = labels.getOrNull(column) ?: ""
        val texts = items.map { (itemFormatter?.format(it) ?: it.toString()) + label }
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = maxOf(texts.size - 1, 0)
        wheel.displayedValues = if (texts.isEmpty()) arrayOf("") else texts.toTypedArray()
        wheel.value = index.coerceIn(wheel.minValue, wheel.maxValue)
        wheel.wrapSelectorWheel = isCyclic()
    }

    private fun setToDayStart(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    private fun dayIndexOf(date: Calendar): Int {
        val day = firstDay.clone() as Calendar
        var index = 0
        while (day.get(Calendar.YEAR) != date.get(Calendar.YEAR) || day.get(Calendar.DAY_OF_YEAR) != date.get(Calendar.DAY_OF_YEAR)) {
            if (day.after(date)) return 0
            day.add(Calendar.DAY_OF_MONTH, 1)
            index++
        }
        return index
    }

    fun getDialogContainerLayout(): ViewGroup = contentView

    /**
     * Shows the picker for view, which is handed back to the listener on submit.
     */
    fun show(view: View?) {
        shownFor = view
        val shownDialog = dialog
        if (shownDialog != null) {
            shownDialog.show()
        } else if (parent == null) {
            container?.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun dismiss() {
        val shownDialog = dialog
        if (shownDialog != null) {
            shownDialog.dismiss()
        } else {
            onDismiss()
        }
    }

    /**
     * Called once the picker closed; one that is not a dialog leaves its parent.
     */
    open fun onDismiss() {
        if (dialog == null) {
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    override fun onClick(v: View) {
        when (v.tag) {
            "submit" -> submit()
            "cancel" -> dismiss()
        }
    }

    private fun submit() {
        val model = model
        val selected = if (model != null && model.beginTime) model.beginDate else date
        val picked = if (wheelDate != null) {
            (firstDay.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, wheelDate!!.value) }
        } else {
            selected.clone() as Calendar
        }
        wheelHour?.let { picked.set(Calendar.HOUR_OF_DAY, it.value) }
        wheelMinute?.let { picked.set(Calendar.MINUTE, it.value) }
        picked.set(Calendar.SECOND, 0)
        picked.set(Calendar.MILLISECOND, 0)
        listener(picked.time, shownFor)
        dismiss()
    }
}
