/*
 * Serves one wheel item per calendar day from January 1 of startYear through December 31 of
 * endYear, labelled with a locale-specific weekday, month and day in the given time zone. Items
 * are day offsets from a noon start instant: dayIndex turns a date into an offset, while
 * formatDate and getItemTime add 24-hour steps to turn it back. Each dayIndex call moves the
 * shared calendar.
 */
package com.tencent.wemeet.sdk.base.widget.wheel.adapter

import android.os.Build
import android.os.LocaleList
import android.text.format.DateFormat
import com.tencent.wemeet.sdk.util.log.LogHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class DateWheelAdapter(startYear: Int, endYear: Int, timeZone: TimeZone) :
    WheelAdapter<Any> {

    //时间格式化
    private val simpleDateFormat: SimpleDateFormat
    private val tmpDate = Date()

    //日历开始时间
    private val startTime: Long

    private val calendar: Calendar
    private val itemsCount: Int

    private val logParams = HashMap<String, String>()

    companion object {
        private const val MILLI_SECONDS_PER_DAY = 24 * 3600 * 1000L
        private const val DELTA_DST = 6 * 3600 * 1000L // 一个很大的数。精度至少要大于1个小时。后续按照这个时间本地与0时做差，就能得到具体偏移的天数
    }

    init {
        @Suppress("DEPRECATION")
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above the first entry of the locale list is used, otherwise the
            // default locale.
            LocaleList.getDefault()[0]
        } else Locale.getDefault()
        calendar = Calendar.getInstance(locale)
        calendar.timeZone = timeZone
        calendar.set(startYear, 0, 1, 12, 0) // 从 startYear 年 1 月 1 日 12:00 开始
        startTime = calendar.timeInMillis
        logParams["startTime"] = "$startTime"
        logParams["startDate"] = calendar.toString()
        val dayIndex = dayIndex(endYear, 11, 31) // 结束日期为 endYear 年 12 月 31 日，下标从 0 开始
        itemsCount = dayIndex + 1
        // Asks the platform for the locale's preferred ordering of weekday, abbreviated month and
        // day.
        val skeleton = DateFormat.getBestDateTimePattern(locale, "EMMMd")
        simpleDateFormat = SimpleDateFormat(skeleton, locale)
        simpleDateFormat.timeZone = timeZone
    }

    override fun getItem(index: Int): Any = formatDate(index)

    override fun getItemsCount() = itemsCount

    fun initDate(year: Int, month: Int, dayOfMonth: Int): Int {
        val index = dayIndex(year, month, dayOfMonth)
        logParams["inputDate"] = "$year/$month/$dayOfMonth"
        logParams["currentTime"] = calendar.timeInMillis.toString()
        logParams["currentIndex"] = index.toString()
        logParams["outputDate"] = formatDate(index)
        LogHelper.logInfo("TimePicker init Date:$logParams")
        return index
    }

    private fun dayIndex(year: Int, month: Int, dayOfMonth: Int): Int {
        // Only date fields change; the 12:00 time and leftover seconds from init stay, so the gap
        // to startTime is whole days give or take a DST hour, e.g. 23h + 6h = 29h still divides to
        // day 1.
        calendar.set(year, month, dayOfMonth)
        // 返回天下标时，应当对DST进行调整，将其转换为日期的下标。而非绝对时间的差距
        return ((calendar.timeInMillis - startTime + DELTA_DST) / MILLI_SECONDS_PER_DAY).toInt()
    }

    fun getItemTime(itemIndex: Int): Long {
        // Adds fixed 24-hour steps, so across a DST change the instant drifts an hour off noon but
        // stays on the intended date.
        return startTime + itemIndex * MILLI_SECONDS_PER_DAY
    }

    fun formatDate(itemIndex: Int): String {
        tmpDate.time = startTime + itemIndex * MILLI_SECONDS_PER_DAY
        return simpleDateFormat.format(tmpDate)
    }
}
