/*
 * Connects the app to the Android system calendar: it builds and launches insert-event intents,
 * lists the activities able to handle them, and reads calendar rows from the calendar content
 * provider into CalendarAccount objects. addCalendarEvent goes through buildEventIntent and starts
 * an activity only after resolveActivity finds one. A separate day tracker keeps lastDate in the
 * object, set by saveCurrentDate and compared by isDateChanged, so saveCurrentDate must run first
 * or isDateChanged always reports false.
 */
package com.tencent.wemeet.sdk.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.CalendarContract
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.meeting.settings.calendar.CalendarAccount
import java.text.SimpleDateFormat
import java.util.Date

@Suppress("unused")
object CalendarAccountRepository {
    /**
     * 强制将一个事件添加到系统日历（通过 Intent 的方式调用，会拉起活动的系统日历）
     * @param subject 事件主题
     * @param location 定位
     * @param begin 开始时间（时间戳毫秒）
     * @param end 结束时间（时间戳毫秒）
     * @param description 备注
     * @param emails 邀请人(电子邮件列表)
     * @param rrule 重复规则
     */
    fun addCalendarEvent(
        context: Context,
        subject: String,
        location: String,
        begin: Long,
        end: Long,
        description: String?,
        packageName: String?,
        className: String?,
        emails: Array<String>?,
        rrule: String?,
    ): Boolean {
        val intent =
            buildEventIntent(
                subject,
                location,
                begin,
                end,
                description,
                packageName,
                className,
                emails,
                rrule,
            )
        // Resolving first turns a missing calendar app into a false return instead of an exception
        // from startActivity; when a component was supplied, only that component is checked.
        return if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            true
        } else {
            false
        }
    }

    /**
     * 查询能够响应添加事件的活动
     */
    @Suppress("unused")
    fun queryEventActivities(context: Context): List<ResolveInfo> {
        // Uses the insert action, default category and event MIME type of buildEventIntent but no
        // component, so every matching calendar app is listed.
        val intent = Intent(Intent.ACTION_INSERT)
        intent.data = CalendarContract.Events.CONTENT_URI
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.type = "vnd.android.cursor.item/event"
        return context.packageManager.queryIntentActivities(intent, 0)
    }

    /**
     * 是否可以生成事件日历
     */
    @Suppress("unused")
    fun hasEventActivity(context: Context): Boolean {
        return queryEventActivities(context).isNotEmpty()
    }

    private fun buildEventIntent(
        title: String,
        location: String,
        begin: Long,
        end: Long,
        description: String?,
        packageName: String?,
        className: String?,
        emails: Array<String>?,
        rrule: String?,
    ): Intent {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.data = CalendarContract.Events.CONTENT_URI
        intent.type = "vnd.android.cursor.item/event"
        // A component is set only when both package and class are non-empty, which makes the
        // intent explicit; otherwise the system chooses among calendar apps.
        if (!packageName.isNullOrEmpty() && !className.isNullOrEmpty()) {
            intent.component = ComponentName(packageName, className)
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        intent.putExtra(CalendarContract.Events.TITLE, title)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description)
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
        // Attendee emails and the recurrence rule are added only when present, so empty values
        // never reach the calendar app.
        if (!emails.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_EMAIL, emails)
        }
        if (!rrule.isNullOrEmpty()) {
            intent.putExtra(CalendarContract.Events.RRULE, rrule)
        }
        return intent
    }

    fun getCalendarAccounts(): ArrayList<CalendarAccount> {
        val app = AppGlobals.getApplication()
        val resolver = app.contentResolver
        val uriCalendars = Uri.parse("content://com.android.calendar/calendars")
        // use closes the cursor even if reading throws; a null cursor or one with no rows yields
        // an empty list.
        return resolver.query(uriCalendars, null, null, null, null).use { cursor ->
            val accounts: ArrayList<CalendarAccount> = ArrayList()
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst() // 第一个日历
                val calendarAccount = CalendarAccount()
                val accountName = cursor.getString(cursor.getColumnIndex("calendar_displayName"))
                val accountType = cursor.getString(cursor.getColumnIndex("account_type"))
                val accountId = cursor.getInt(cursor.getColumnIndex("_id"))
                // Columns map as stored here: display name into accountName, row _id into
                // accountType and account_type into accountEmail, with null strings turned into
                // empty ones.
                calendarAccount.accountName = nullToEmpty(accountName)
                calendarAccount.accountType = accountId
                calendarAccount.accountEmail = nullToEmpty(accountType)
                accounts.add(calendarAccount)
                // Each remaining row is read with the same mapping as the first.
                while (cursor.moveToNext()) {
                    val otherAccount = CalendarAccount()
                    val name = cursor.getString(cursor.getColumnIndex("calendar_displayName"))
                    val id = cursor.getInt(cursor.getColumnIndex("_id"))
                    val email = cursor.getString(cursor.getColumnIndex("account_type"))
                    otherAccount.accountName = nullToEmpty(name)
                    otherAccount.accountEmail = nullToEmpty(email)
                    otherAccount.accountType = id
                    accounts.add(otherAccount)
                }
                cursor.close()
            }
            accounts
        }
    }

    private var lastDate: Long = 0

    fun isDateChanged(): Boolean {
        // Zero means saveCurrentDate has never run, so no change is reported.
        if (lastDate == 0.toLong()) {
            return false
        } else {
            // Days are compared as yyyyMMdd numbers, so any later calendar day gives a larger
            // value and a positive difference, while the same day gives zero.
            val cha = getCurrentDate() - lastDate
            return cha > 0
        }
    }

    fun saveCurrentDate() {
        lastDate = getCurrentDate()
    }

    private fun getCurrentDate(): Long {
        // Formats with the device's default time zone and locale, so the day boundary follows
        // local time.
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val date = Date()
        val s = dateFormat.format(date)
        return s.toLong()
    }

    private fun nullToEmpty(str: String?): String {
        return str ?: ""
    }
}
