package com.tencent.wemeet.sdk.base.widget.wheel.builder

import android.content.Context
import android.view.ViewGroup
import com.tencent.wemeet.sdk.base.widget.wheel.formatter.ItemFormatter
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnDateClickListener
import com.tencent.wemeet.sdk.base.widget.wheel.view.TimePickerView
import java.util.Calendar

/**
 * Collects the options of a time picker view; build makes a picker of the given TimePickerView
 * class, shown over the decor view. The listener gets the picked time and the view the picker was
 * shown for. Without setType only the day column shows; without setRangeDate the days run from the
 * set date to the set date.
 */
class TimeWheelBuilder(private val context: Context, private val listener: OnDateClickListener) {
    private var cyclic = false
    private var date: Calendar = Calendar.getInstance()
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var titleText: CharSequence? = null
    private var decorView: ViewGroup? = null
    private var type = booleanArrayOf(false, false, false, false, false, true, false)
    private var labels: Array<out String?> = arrayOfNulls(6)
    private var itemFormatter: ItemFormatter? = null

    fun setCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }

    fun setDate(date: Calendar) = apply { this.date = date }

    fun setRangeDate(startDate: Calendar, endDate: Calendar) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setTitleText(titleText: CharSequence) = apply { this.titleText = titleText }

    fun setDecorView(decorView: ViewGroup) = apply { this.decorView = decorView }

    /**
     * Which columns show, as in TimePickerView: index 3 hours, 4 minutes, 5 days, 6 the weekday.
     */
    fun setType(type: BooleanArray) = apply { this.type = type }

    /**
     * The text after the items of each column, by the column's index in the type.
     */
    fun setLabel(label0: String?, label1: String?, label2: String?, hours: String?, minutes: String?, days: String?) = apply {
        labels = arrayOf(label0, label1, label2, hours, minutes, days)
    }

    fun setItemFormatter(itemFormatter: ItemFormatter) = apply { this.itemFormatter = itemFormatter }

    fun <T : TimePickerView> build(clazz: Class<T>): T {
        val picker = clazz.getConstructor(Context::class.java).newInstance(context)
        picker.listener = { date, view -> listener.onDateClick(date, view) }
        picker.type = type
        picker.cyclic = cyclic
        picker.date = date
        picker.startDate = startDate ?: date
        picker.endDate = endDate ?: date
        picker.labels = labels
        picker.itemFormatter = itemFormatter
        picker.titleText = titleText
        picker.container = decorView
        picker.setUp(0)
        return picker
    }
}
