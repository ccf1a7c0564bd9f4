package com.tencent.wemeet.sdk.base.widget.wheel.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.tencent.wemeet.sdk.base.widget.wheel.model.WheelModel
import com.tencent.wemeet.sdk.base.widget.wheel.view.TimePickerView
import java.util.Calendar
import java.util.Date

/**
 * Collects the options of a time picker; buildScheduleTimeCustomView makes the picker. The
 * listener gets the picked time and the view the picker was shown for.
 */
class TimePickerBuilder(internal val context: Context, internal val listener: (Date, View?) -> Unit) {

    /**
     * Which columns show: index 3 hours, 4 minutes, 5 days, 6 the weekday in the day labels
     * (0 to 2 are not used by this picker).
     */
    internal var type: BooleanArray = booleanArrayOf(false, false, false, true, true, true, false)
    internal var isDialog: Boolean = false
    internal var timeSelect: WheelModel? = null
    internal var date: Calendar = Calendar.getInstance()
    internal var startDate: Calendar = Calendar.getInstance()
    internal var endDate: Calendar = Calendar.getInstance()
    internal var topBarBgColor: Int? = null

    fun setType(type: BooleanArray) = apply { this.type = type }

    fun isDialog(isDialog: Boolean) = apply { this.isDialog = isDialog }

    fun setTimeSelect(model: WheelModel) = apply { timeSelect = model }

    fun setDate(date: Calendar) = apply { this.date = date }

    fun setRangDate(startDate: Calendar, endDate: Calendar) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setTopBarBgColor(color: Int) = apply { topBarBgColor = color }

    /**
     * Inflates layoutRes as the picker's content: into a dialog when isDialog, else into parent.
     */
    fun buildScheduleTimeCustomView(@LayoutRes layoutRes: Int, parent: ViewGroup): TimePickerView {
        return TimePickerView(this, layoutRes, parent)
    }
}
