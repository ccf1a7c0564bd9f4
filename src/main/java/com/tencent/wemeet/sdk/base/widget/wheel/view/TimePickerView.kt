package com.tencent.wemeet.sdk.base.widget.wheel.view

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.widget.wheel.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A picker of days, hours and minutes made of NumberPickers found in the content layout
 * (wheelDate, wheelHour, wheelMinute; a missing one is left out). With a WheelModel for a begin
 * time, the days run from its minimum to its maximum begin date; for a duration, hours and
 * minutes open at the model's duration. Submitting passes the picked time to the listener.
 */
class TimePickerView internal constructor(
    private val builder: TimePickerBuilder,
    layoutRes: Int,
    private val parent: ViewGroup
) {
    private val contentView: ViewGroup
    var dialog: Dialog? = null
        private set
    private var shownFor: View? = null

    private val wheelDate: NumberPicker?
    private val wheelHour: NumberPicker?
    private val wheelMinute: NumberPicker?
    private val firstDay: Calendar

    init {
        val model = builder.timeSelect
        val container = FrameLayout(builder.context)
        contentView = LayoutInflater.from(builder.context).inflate(
            layoutRes, if (builder.isDialog) container else parent, false
        ) as ViewGroup
        builder.topBarBgColor?.let { color -> contentView.findViewById<View>(R.id.pickerTopBar)?.setBackgroundColor(color) }
        contentView.findViewById<View>(R.id.btnPickerCancel)?.setOnClickListener { dismiss() }
        contentView.findViewById<View>(R.id.btnPickerSubmit)?.setOnClickListener { submit() }

        val start = model?.beginMinDate ?: builder.startDate
        val end = model?.beginMaxDate ?: builder.endDate
        val selected = if (model != null && model.beginTime) model.beginDate else builder.date
        firstDay = (start.clone() as Calendar).apply { setToDayStart(this) }

        wheelDate = contentView.findViewById<NumberPicker>(R.id.wheelDate)?.takeIf { builder.type[5] }?.apply {
            val lastDay = (end.clone() as Calendar).apply { setToDayStart(this) }
            val format = SimpleDateFormat(if (builder.type[6]) "MM-dd EEE" else "MM-dd", Locale.getDefault())
            format.timeZone = start.timeZone
            val labels = ArrayList<String>()
            val day = firstDay.clone() as Calendar
            while (!day.after(lastDay)) {
                labels.add(format.format(day.time))
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            minValue = 0
            maxValue = maxOf(labels.size - 1, 0)
            displayedValues = if (labels.isEmpty()) arrayOf("") else labels.toTypedArray()
            value = dayIndexOf(selected).coerceIn(minValue, maxValue)
        }
        // A duration opens at the model's hours and minutes, a time at the selected time.
        val durationMinutes = TimeUnit.MILLISECONDS.toMinutes(model?.durationTime ?: 0L).toInt()
        val isDuration = model != null && !model.beginTime
        wheelHour = contentView.findViewById<NumberPicker>(R.id.wheelHour)?.takeIf { builder.type[3] }?.apply {
            minValue = 0
            maxValue = 23
            value = if (isDuration) (durationMinutes / 60).coerceAtMost(23) else selected.get(Calendar.HOUR_OF_DAY)
        }
        wheelMinute = contentView.findViewById<NumberPicker>(R.id.wheelMinute)?.takeIf { builder.type[4] }?.apply {
            minValue = 0
            maxValue = 59
            value = if (isDuration) durationMinutes % 60 else selected.get(Calendar.MINUTE)
        }
        listOf(
            contentView.findViewById<View>(R.id.wheelDate) to wheelDate,
            contentView.findViewById<View>(R.id.wheelHour) to wheelHour,
            contentView.findViewById<View>(R.id.wheelMinute) to wheelMinute
        ).forEach { (view, used) -> view?.visibility = if (used != null) View.VISIBLE else View.GONE }

        if (builder.isDialog) {
            container.addView(contentView)
            dialog = Dialog(builder.context).apply { setContentView(container) }
        }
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
        } else if (contentView.parent == null) {
            parent.addView(contentView)
        }
    }

    fun dismiss() {
        val shownDialog = dialog
        if (shownDialog != null) {
            shownDialog.dismiss()
        } else {
            parent.removeView(contentView)
        }
    }

    private fun submit() {
        val picked = if (wheelDate != null) {
            (firstDay.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, wheelDate.value) }
        } else {
            Calendar.getInstance()
        }
        wheelHour?.let { picked.set(Calendar.HOUR_OF_DAY, it.value) }
        wheelMinute?.let { picked.set(Calendar.MINUTE, it.value) }
        picked.set(Calendar.SECOND, 0)
        picked.set(Calendar.MILLISECOND, 0)
        builder.listener(picked.time, shownFor)
        dismiss()
    }
}
