/*
 * Connects the device's Android calendar provider to callers that exchange JSON strings. Most
 * public entry points follow the same path: check that an application Context was found and
 * READ_CALENDAR is granted, parse the JSON request, run ContentResolver queries or writes against
 * CalendarContract tables, and return a JSON string, an id string or a Boolean, with "[]", "" or
 * false on the handled failures. Reads query the Instances table over a time window, filter by
 * calendar id with OR, place paging in the sort string, and report times in seconds. Batch writes
 * gather ContentProviderOperations for a single applyBatch call and report one result per request
 * element, in order. Recurring series are never rewritten as a whole: one instance is removed by
 * adding to EXDATE, and "this and later" is cut off with an UNTIL one day before the chosen start,
 * after getOriginalEventInfo has read the stored rule.
 */
package com.tencent.wemeet.sdk.calendar

import android.Manifest
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Instances
import android.text.TextUtils
import android.util.Log
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The only state is appContext, resolved once when the object is first used. Every method reads
 * the provider again, so nothing is cached between calls and concurrent callers share only that
 * Context.
 */
object SystemCalendarManager {
    private const val TAG = "SystemCalendarManager"
    private val CALENDAR_URI = CalendarContract.Calendars.CONTENT_URI
    /**
     * Written as cal_type into each calendar object built by getAllCalendars and queryEventDetail.
     */
    private const val SYSTEM_CALENDAR_TYPE = 3
    /**
     * Written as event_type on each event object that getEventInstance and searchEventInstance
     * return. getHadEventInstance keys its per-day counts with the literal string "6", which is
     * the same number.
     */
    private const val SYSTEM_EVENT_TYPE = 6 // 系统日程类型
    /**
     * Span values read from the request's "span" field by updateEvent and deleteEventById. optInt
     * returns 0 when span is missing, so a request without a span is routed as ALL_EVENT.
     */
    private const val ALL_EVENT = 0
    private const val THIS_EVENT = 1
    private const val FUTURE_EVENT = 2
    /**
     * Finds the process's Application by reflection on the hidden
     * ActivityThread.currentActivityThread().getApplication() pair, so no Context has to be passed
     * in. currentActivityThread is static, so Method.invoke ignores the receiver argument. The
     * value is computed once. If any step throws, it stays null for the life of the process.
     */
    private val appContext: Context? = try {
        // 获取ActivityThread 类的 Class对象
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        // 获取currentActivityThread方法
        val currentActivityThreadMethod: Method = activityThreadClass.getMethod("currentActivityThread")
        // 获取ActivityThread的一个实例对象
        val activityThread = currentActivityThreadMethod.invoke(activityThreadClass)
        // 获取ActivityThread里面隐藏的方法getApplication
        val getApplicationMethod = activityThread.javaClass.getMethod("getApplication")
        // 通过上面获得实例对象获取该方法
        getApplicationMethod.invoke(activityThread) as Context
    } catch (e: Exception) {
        // The failure is only logged. No exception escapes object initialisation, so later calls
        // still run and take their null-context branches.
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "Exception: $e", null, "unknown_file", "unknown_method", 0)
        e.printStackTrace()
        // A null here also makes checkHasCalendarPermission return false, so no method reaches the
        // ContentResolver without a Context.
        null
    }

    /** 查询所有可用日历 */
    @JvmStatic
    fun getAllCalendars(): String {
        // Both guards return the literal "[]", so the caller always receives an empty JSON array
        // it can parse, never an exception or null.
        if (appContext == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getAllCalendars: appContext init fail.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }

        if (!checkHasCalendarPermission()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getAllCalendars: no read calendar permission.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }

        // 查询日历的列
        val calProjection = arrayOf(
                CalendarContract.Calendars._ID,                 // 日历id
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,   // 显示名称
                CalendarContract.Calendars.CALENDAR_COLOR,          // 颜色
                CalendarContract.Calendars.CALENDAR_LOCATION,       // 位置信息
                CalendarContract.Calendars.CALENDAR_TIME_ZONE,      // 时区
                CalendarContract.Calendars.OWNER_ACCOUNT,           // App ID
                CalendarContract.Calendars.ACCOUNT_NAME,            // App UID
                CalendarContract.Calendars.ACCOUNT_TYPE)            // 来源信息
        try {
            // A null cursor skips the loop entirely and returns the serialised empty array, "[]".
            val cursor = appContext.contentResolver.query(CALENDAR_URI, calProjection, null, null, null)

            val retArr = JSONArray()
            cursor?.use {
                while (it.moveToNext()) {
                    // Each column is looked up by name with getColumnIndex, so the order of
                    // calProjection does not have to match the reads below.
                    val calID = it.getLong(it.getColumnIndex(CalendarContract.Calendars._ID))
                    val displayName = it.getString(it.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))
                    val color = it.getInt(it.getColumnIndex(CalendarContract.Calendars.CALENDAR_COLOR))
                    val calendarLocation = it.getString(it.getColumnIndex(CalendarContract.Calendars.CALENDAR_LOCATION))
                    val timezone = it.getString(it.getColumnIndex(CalendarContract.Calendars.CALENDAR_TIME_ZONE))
                    val appID = it.getString(it.getColumnIndex(CalendarContract.Calendars.OWNER_ACCOUNT))
                    val appUID = it.getString(it.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME))
                    val fromSource = it.getString(it.getColumnIndex(CalendarContract.Calendars.ACCOUNT_TYPE))

                    // Verbose log of every calendar row, including account names. It has no effect
                    // on the returned JSON.
                    Log.v(TAG, "getAllCalendars: id = " + calID
                            + ", name = " + displayName
                            + ", color = " + Integer.toHexString(color)
                            + ", location = " + calendarLocation
                            + ", timeZone = " + timezone
                            + ", ownerAccount = " + appID
                            + ", accountName = " + appUID
                            + ", accountType = " + fromSource)

                    val curCal = JSONObject()
                    curCal.put("id", calID)
                    curCal.put("summary", displayName)
                    curCal.put("loc", calendarLocation)
                    curCal.put("timezone", timezone)
                    // The calendar colour is an ARGB int. toHexString prints its raw bits without
                    // "#" or zero padding, so opaque blue 0xFF0000FF becomes "ff0000ff". The same
                    // string is sent as color, bg_color and fg_color.
                    curCal.put("color", Integer.toHexString(color))
                    curCal.put("bg_color", Integer.toHexString(color))
                    curCal.put("fg_color", Integer.toHexString(color))
                    // Every calendar read here is tagged with SYSTEM_CALENDAR_TYPE, whatever
                    // account or source it came from.
                    curCal.put("cal_type", SYSTEM_CALENDAR_TYPE)
                    curCal.put("app_id", appID)
                    curCal.put("app_uid", appUID)
                    curCal.put("from_source", fromSource)
                    retArr.put(curCal)
                    LogHelper.logDebug("getAllCalendars: put from_source.")
                }
            }
            val ret = retArr.toString()
            LogHelper.logDebug("getAllCalendars: ret = $ret")
            return ret
        } catch (e: Exception) {
            // An exception while reading rows drops the partly filled array and falls through to
            // the "[]" below.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
        return "[]"
    }

    /** 查询某一段时间内日程列表 */
    @JvmStatic
    fun getEventInstance(instanceRequest: String): String {
        LogHelper.logInfo("getEventInstance")

        if (appContext == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getEventInstance: appContext init fail.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }

        if (!checkHasCalendarPermission()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getEventInstance: no read calendar permission.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }

        // Malformed request JSON returns "[]" instead of throwing to the caller.
        val request = try {
            JSONObject(instanceRequest)
        } catch (e: JSONException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getEventInstance: parse request fail: " + e.message, null, "unknown_file", "unknown_method", 0)
            e.printStackTrace()
            return "[]"
        }
        Log.v(TAG, "getEventInstance: request is $request")

        // Ids are kept as strings because they become selection arguments. optString converts
        // non-string elements. A missing list leaves calendarsNum at 0, which later means no
        // calendar filter at all.
        val calendarIds = request.optJSONArray("calendar_id_list")
        var calendarsNum = calendarIds?.length() ?: 0
        val calendarsIdsFormat = Array(calendarsNum) { "" }
        var idx = 0
        while (idx < calendarsNum) {
            calendarsIdsFormat[idx] = calendarIds?.optString(idx, "") ?: ""
            ++idx
        }
        LogHelper.logDebug("getEventInstance: calendarIds is ${calendarsIdsFormat.contentToString()}")

        // -1 is the sentinel for a missing or non-numeric start_time, which is required. The value
        // is used directly as milliseconds since the epoch in the Instances URI.
        var requestStartTimeMillis = request.optLong("start_time", -1)
        if (requestStartTimeMillis == -1L) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getEventInstance: requestStartTimeMillis parse fail.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }
        // Only a positive end_time counts as given. A value of 0, a negative value or a missing
        // value selects one of the open-ended windows chosen below.
        var requestEndTimeMillis = request.optLong("end_time", -1)
        var hasEndTime = false
        if (requestEndTimeMillis > 0) {
            hasEndTime = true
            LogHelper.logDebug("getEventInstance: requestEndTimeMillis=$requestEndTimeMillis")
        }
        val desc = request.optBoolean("desc", false)
        LogHelper.logDebug("getEventInstance: desc is $desc")
        // The page position comes from the nested offset.index field and defaults to 0. page_size
        // defaults to 100. Both go straight into the SQL LIMIT/OFFSET clause built below.
        val offset = request.optJSONObject("offset")?.optInt("index", 0) ?: 0
        LogHelper.logDebug("getEventInstance: offset is $offset")
        val pageSize = request.optInt("page_size", 100)
        LogHelper.logDebug("getEventInstance: pageSize is $pageSize")

        // 查询列的定义
        val calendarProjection = arrayOf(
                Instances.CALENDAR_ID,          // 日历id
                Instances.EVENT_ID,             // 日程id
                Instances._ID,                  // 实例id
                Instances.BEGIN,                // 日程实例开始时间
                Instances.END,                  // 日程实例结束时间
                Instances.TITLE,                // 日程标题
                Instances.DESCRIPTION,          // 描述信息
                Instances.DTSTART,
                Instances.DTEND,
                Instances.ALL_DAY,              // 是否全天
                Instances.EVENT_LOCATION,       // 位置信息
                Instances.EVENT_TIMEZONE,       // 时区
                Instances.RRULE
        )
        // calendarsNum is first decremented to the last index. The loop adds one clause for each
        // id and stops when idx reaches the original count, so three ids give "calendar_id = ? OR
        // calendar_id = ? OR calendar_id = ?", matching calendarsIdsFormat one for one. With no
        // ids the selection stays "".
        var selection = ""
        if (--calendarsNum >= 0) {
            idx = 0
            while (true) {
                ++idx
                if (idx != 1) {
                    selection += " OR "
                }
                selection += CalendarContract.Instances.CALENDAR_ID + " = ?"
                if (idx > calendarsNum) break
            }
        }

        val builder = Instances.CONTENT_URI.buildUpon()
        // Without an end_time, desc reads backwards: the window runs from the fixed lower bound up
        // to one millisecond before start_time. Otherwise it runs from start_time up to the fixed
        // upper bound. An explicit end_time skips both and uses the request's own window.
        if (!hasEndTime) {
            // 查询时间 开始时间到未来某个日期
            if (desc) {
                // 查询历史 开始时间到历史某个日期
                requestEndTimeMillis = requestStartTimeMillis - 1
                // java.util.Calendar months are zero-based, so this is 1 February 1970 in the
                // default time zone. Seconds and milliseconds keep the current clock's values.
                requestStartTimeMillis = Calendar.getInstance().apply { set(1970, 1, 1, 0, 0) }.timeInMillis
            } else {
                // Calendar is lenient by default, so month 12 rolls over into January of the next
                // year. The bound becomes 30 January 2100, 23:59 local time.
                requestEndTimeMillis = Calendar.getInstance().apply { set(2099, 12, 30, 23, 59) }.timeInMillis
            }
        }
        // Instances.CONTENT_URI expects two path segments, begin and then end, in milliseconds.
        // The provider expands recurring events into the individual instances that overlap this
        // window.
        ContentUris.appendId(builder, requestStartTimeMillis)
        ContentUris.appendId(builder, requestEndTimeMillis)

        // The provider inserts the sort string into its SQL, and that is how paging is applied.
        // For example, desc=true, page_size 50 and offset.index 100 give "begin DESC LIMIT 50
        // OFFSET 100".
        val sortOrder = Instances.BEGIN + " " + (if (desc) "DESC" else "ASC") + " LIMIT " + pageSize + " OFFSET " + offset
        LogHelper.logDebug("getEventInstance: sortOrder is $sortOrder")
        LogHelper.logDebug("getEventInstance: selection is $selection")
        val uri = builder.build()
        LogHelper.logDebug("getEventInstance: uri=$uri")
        // With no calendar ids, both selection and its arguments are passed as null, so instances
        // from every calendar in the window are returned. This query is not inside a try block, so
        // a provider exception reaches the caller.
        val eventCur = appContext.contentResolver.query(uri, calendarProjection, if (selection.isEmpty()) null else selection, if (selection.isEmpty()) null else calendarsIdsFormat, sortOrder)
        // 检索
        LogHelper.logDebug("getEventInstance: size ${eventCur?.count}")
        // Distinct event ids on this page. They feed the single reminders query below instead of
        // one query per event.
        val eventIdSet = HashSet<String>()
        // map<event_id, map<instance_id, event_obj>>
        val eventsMap = HashMap<Long, HashMap<Long, JSONObject>>()
        // The rows and the reminders lookup are both handled inside use, so the instances cursor
        // stays open until reminders have been attached and is closed afterwards.
        eventCur?.use { cursor ->
            while (cursor.moveToNext()) {
                // 取出实例数据并保存
                val calendarId = cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.CALENDAR_ID))
                val eventId = cursor.getLong(cursor.getColumnIndex(Instances.EVENT_ID))
                val instanceId = cursor.getLong(cursor.getColumnIndex(Instances._ID))
                val beginTime = cursor.getLong(cursor.getColumnIndex(Instances.BEGIN))
                val finishTime = cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.END))
                val title = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE))
                val description = cursor.getString(cursor.getColumnIndex(Instances.DESCRIPTION))
                val dtstart = cursor.getLong(cursor.getColumnIndex(Instances.DTSTART))
                val dtend = cursor.getLong(cursor.getColumnIndex(Instances.DTEND))
                val allDay = cursor.getInt(cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY))
                val location = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION))
                val eventTimeZone = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.EVENT_TIMEZONE))
                val rrule = cursor.getString(cursor.getColumnIndex(Instances.RRULE))

                // A new formatter is built for each row. It serves only the verbose log line,
                // which prints times in the device's zone.
                val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                Log.v(TAG, ("calendarId = " + calendarId + ", eventId = " + eventId + ", instanceId = " + instanceId + ", begin = "
                        + sdf.format(beginTime) + ", end = "
                        + sdf.format(finishTime) + ", title = " + title
                        + ", description = " + description + ", startTime = "
                        + sdf.format(dtstart) + ", endTime = "
                        + sdf.format(dtend) + ", isAllDay = "
                        + allDay))

                val curEvent = JSONObject()
                curEvent.put("event_id", eventId.toString())
                curEvent.put("summary", title)
                curEvent.put("description", description)
                curEvent.put("location", location)
                curEvent.put("timezone", eventTimeZone)
                // Times go out as whole seconds, with the provider's milliseconds truncated:
                // 1700000000999 becomes 1700000000. Callers sending start_time in milliseconds
                // therefore receive seconds back.
                curEvent.put("start_time", beginTime / 1000L)
                curEvent.put("end_time", finishTime / 1000L)
                curEvent.put("is_all_day", allDay)
                curEvent.put("event_type", SYSTEM_EVENT_TYPE)
                // 加入 calendar_event_instance_id 列表
                curEvent.put("calendar_id", calendarId.toString())
                curEvent.put("instance_id", instanceId.toString())

                // Only recurring instances carry rrule and is_period=1. One-off events leave both
                // keys out rather than sending empty values.
                if (!TextUtils.isEmpty(rrule)) {
                    curEvent.put("rrule", rrule)
                    curEvent.put("is_period", 1)
                }
                eventIdSet.add(eventId.toString())
                // Instances are grouped by event id and then by instance id. A repeated instance
                // id within one event overwrites the earlier object, and each instance of a
                // recurring event keeps its own entry.
                if (!eventsMap.containsKey(eventId)) {
                    eventsMap[eventId] = HashMap()
                }
                eventsMap[eventId]?.set(instanceId, curEvent)
            }

            // The reminders lookup runs only when the page has rows, so an empty page never builds
            // an "IN ()" clause.
            if (eventIdSet.isNotEmpty()) {
                // The ids come from Long.toString, so the IN list contains only digits and commas,
                // for example "12,15,40". They are embedded in the SQL rather than passed as
                // arguments.
                val reminderSelection = CalendarContract.Reminders.EVENT_ID + " IN (" + TextUtils.join(",", eventIdSet) + ")"
                val remindersCursor = appContext.contentResolver.query(CalendarContract.Reminders.CONTENT_URI,
                        arrayOf(CalendarContract.Reminders.EVENT_ID, CalendarContract.Reminders.MINUTES),
                        reminderSelection,
                        null,
                        null)

                remindersCursor?.use {
                    while (it.moveToNext()) {
                        val eventIdCur = it.getLong(it.getColumnIndex(CalendarContract.Reminders.EVENT_ID))
                        val minutes = it.getInt(it.getColumnIndex(CalendarContract.Reminders.MINUTES))
                        // A reminder row whose event is not on this page is skipped.
                        val instances = eventsMap[eventIdCur] ?: continue
                        // Reminders belong to the event, not to an instance. Their minutes are
                        // appended to every instance of that event on the page. An event with
                        // reminders of 10 and 30 minutes gives each of its instances
                        // "remind_time":[10,30], in the order the reminders cursor returns them.
                        instances.entries.forEach {
                            if (!it.value.has("remind_time")) {
                                it.value.put("remind_time", JSONArray())
                            }
                            (it.value["remind_time"] as JSONArray).put(minutes)
                        }
                    }
                }
            }
        }
        // The output is built by walking the two HashMaps. Its order is therefore the maps'
        // iteration order, not the BEGIN order the cursor was sorted in.
        val retArray = JSONArray()
        eventsMap.entries.forEach {
            it.value.entries.forEach {
                retArray.put(it.value)
            }
        }
        val ret = retArray.toString()
        LogHelper.logDebug("getEventInstance: ret = $ret")
        return ret
    }

    /** 查询条件范围内的有日程的日期 */
    @JvmStatic
    fun getHadEventInstance(overviewRequest: String): String {
        if (appContext == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getHadEventInstance: appContext init fail.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }

        if (!checkHasCalendarPermission()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getHadEventInstance: no read calendar permission.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }

        val request = try {
            JSONObject(overviewRequest)
        } catch (e: JSONException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getHadEventInstance: parse request fail: " + e.message, null, "unknown_file", "unknown_method", 0)
            e.printStackTrace()
            return "[]"
        }
        Log.v(TAG, "getHadEventInstance: request is $request")

        val calendarIds = request.optJSONArray("calendar_id_list")
        var calendarsNum = calendarIds?.length() ?: 0
        val calendarsIdsFormat = Array(calendarsNum) { "" }
        var idx = 0
        while (idx < calendarsNum) {
            calendarsIdsFormat[idx] = calendarIds?.optString(idx, "") ?: ""
            ++idx
        }
        // Unlike getEventInstance, this method requires at least one calendar id and returns "[]"
        // without querying when the list is empty or missing.
        if (calendarsNum == 0) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getHadEventInstance: calendarIds is empty.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }
        LogHelper.logDebug("getHadEventInstance: calendarIds is ${calendarsIdsFormat.contentToString()}")

        // Both bounds are required here, in milliseconds. optLong returns -1 for a missing or
        // non-numeric value, and that -1 is the signal checked below.
        val startMillis = request.optLong("start_time", -1)
        if (startMillis == -1L) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getHadEventInstance: startMillis parse fail.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }
        LogHelper.logDebug("getHadEventInstance: startMillis is " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(startMillis))
        val endMillis = request.optLong("end_time", -1)
        if (endMillis == -1L) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getHadEventInstance: endMillis parse fail.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }
        LogHelper.logDebug("getHadEventInstance: endMillis is " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(endMillis))

        // 查询列的定义
        val calendarProjection = arrayOf(
                Instances.BEGIN,         // 日程实例开始时间
                CalendarContract.EventDays.STARTDAY,
                CalendarContract.EventDays.ENDDAY)

        // Unlike getEventInstance, the window is exactly start_time to end_time, with no fallback
        // bounds and no paging.
        val builder = Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(builder, startMillis)
        ContentUris.appendId(builder, endMillis)

        val sortOrder = Instances.BEGIN + " ASC"
        LogHelper.logDebug("getHadEventInstance: sortOrder is $sortOrder")

        // Same builder as in getEventInstance: one "calendar_id = ?" for each id, joined with OR.
        // The list is known to be non-empty here, so the selection is never "".
        var selection = ""
        if (--calendarsNum >= 0) {
            idx = 0
            while (true) {
                ++idx
                if (idx != 1) {
                    selection += " OR "
                }
                selection += CalendarContract.Instances.CALENDAR_ID + " = ?"
                if (idx > calendarsNum) break
            }
        }
        LogHelper.logDebug("getHadEventInstance: selection is $selection")
        // This query is not inside a try block, so a provider exception reaches the caller instead
        // of producing "[]".
        val eventCur = appContext.contentResolver.query(builder.build(), calendarProjection, selection, calendarsIdsFormat, sortOrder)
        // 检索
        val retArray = JSONArray()
        // map<toStringDate, eventCount>
        val eventsMap = LinkedHashMap<String, Int>()
        // Day keys are formatted in the device's default time zone, so the same instance can fall
        // on different dates for devices in different zones.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        eventCur?.use {
            while (it.moveToNext()) {
                val curTime = it.getLong(it.getColumnIndex(Instances.BEGIN))
                // STARTDAY and ENDDAY are Julian day numbers. Only their difference is used, to
                // count how many calendar days the instance touches.
                val endJulianDay = it.getLong(it.getColumnIndex(CalendarContract.EventDays.ENDDAY))
                val startJulianDay = it.getLong(it.getColumnIndex(CalendarContract.EventDays.STARTDAY))
                Log.d(TAG, "getHadEventInstance: add event: startJulianDay: " + startJulianDay + " endJulianDay: " + endJulianDay)

                // The range is inclusive: STARTDAY 10 and ENDDAY 12 give idx 0, 1 and 2, adding
                // one to three consecutive date keys. Because the range is built from Longs, idx
                // is a Long and idx * 86,400,000 cannot overflow Int. Each key is BEGIN plus whole
                // 24-hour steps, formatted as yyyy-MM-dd.
                for (idx in 0..(endJulianDay - startJulianDay)) {
                    val dateStr = dateFormat.format(curTime + idx * 24 * 60 * 60 * 1000)
                    val curCount = eventsMap[dateStr] ?: 0
                    // The count is the number of instances touching that day, and a multi-day
                    // instance counts once on each day. The LinkedHashMap keeps the order in which
                    // days were first seen, which follows the ascending BEGIN sort.
                    eventsMap[dateStr] = curCount + 1
                }
            }
        }
        // Each entry becomes {"day": "yyyy-MM-dd", "num": {"6": count}}. Days with no instances
        // are absent rather than reported as 0.
        eventsMap.entries.forEach {
            val keyStr = it.key
            val count = it.value
            Log.v(TAG, "getHadEventInstance: day $keyStr has $count events.")
            val mapElement = JSONObject()
            mapElement.put("day", it.key)
            val tempObj = JSONObject()
            // For example, a day with three instances produces "num":{"6":3}.
            tempObj.put("6", count)
            mapElement.put("num", tempObj)
            retArray.put(mapElement)
        }
        val ret = retArray.toString()
        LogHelper.logDebug("getHadEventInstance: ret = $ret")
        return ret
    }

    /** 日程搜索 */
    @JvmStatic
    fun searchEventInstance(searchRequest: String): String {
        if (appContext == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "searchEventInstance: appContext init fail.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }

        if (!checkHasCalendarPermission()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "searchEventInstance: no read calendar permission.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }

        val request = try {
            JSONObject(searchRequest)
        } catch (e: JSONException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "searchEventInstance: parse request fail: " + e.message, null, "unknown_file", "unknown_method", 0)
            e.printStackTrace()
            return "[]"
        }
        Log.v(TAG, "searchEventInstance: request is $request")

        val calendarIds = request.optJSONArray("calendar_id_list")
        var calendarsNum = calendarIds?.length() ?: 0
        val calendarsIdsFormat = Array(calendarsNum) { "" }
        var idx = 0
        while (idx < calendarsNum) {
            calendarsIdsFormat[idx] = calendarIds?.optString(idx, "") ?: ""
            ++idx
        }
        // A search needs at least one calendar id and at least one keyword. Either list being
        // empty returns "[]" before any query runs.
        if (calendarsNum == 0) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "searchEventInstance: calendarIds is empty.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }
        LogHelper.logDebug("searchEventInstance: calendarIds is ${calendarsIdsFormat.contentToString()}")

        val keywords = request.optJSONArray("key_words")
        var keysNum = keywords?.length() ?: 0
        val keywordsFormat = Array(keysNum) { "" }
        idx = 0
        while (idx < keysNum) {
            keywordsFormat[idx] = keywords?.getString(idx) ?: ""
            ++idx
        }
        if (keysNum == 0) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "searchEventInstance: keywords is empty.", null, "unknown_file", "unknown_method", 0)
            return "[]"
        }
        LogHelper.logDebug("searchEventInstance: keywords is ${keywordsFormat.contentToString()}")

        // These are the same fixed bounds that getEventInstance uses for open-ended queries. A
        // search therefore always covers that whole span, and any start_time or end_time in the
        // request is not read.
        var startMillis = Calendar.getInstance().apply { set(1970, 1, 1, 0, 0) }.timeInMillis
        var endMillis = Calendar.getInstance().apply { set(2099, 12, 30, 23, 59) }.timeInMillis
        val desc = request.optBoolean("desc", false)
        LogHelper.logDebug("searchEventInstance: desc is $desc")
        val offset = request.optJSONObject("offset")?.optInt("index", 0) ?: 0
        LogHelper.logDebug("searchEventInstance: offset is $offset")
        val pageSize = request.optInt("page_size", 100)
        LogHelper.logDebug("searchEventInstance: pageSize is $pageSize")
        // 查询列的定义
        val calendarProjection = arrayOf(
                Instances.CALENDAR_ID,   // 日历id
                Instances.EVENT_ID,      // 日程id
                Instances._ID,           // 实例id
                Instances.BEGIN,         // 日程实例开始时间
                Instances.END,           // 日程实例结束时间
                Instances.TITLE,         // 日程标题
                Instances.DESCRIPTION,   // 描述信息
                Instances.DTSTART,
                Instances.DTEND,
                Instances.ALL_DAY,       // 是否全天
                Instances.EVENT_LOCATION,// 位置信息
                Instances.EVENT_TIMEZONE,// 时区
        )

        val builder = Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(builder, startMillis)
        ContentUris.appendId(builder, endMillis)

        // For example, two ids and the keyword Bob's give "(calendar_id = ? OR calendar_id = ?
        // OR...)" style text: "(calendar_id = ? OR calendar_id = ?) AND (title like '%Bob''s%')".
        // Several keywords are OR-ed, so a title matching any one of them qualifies.
        var selection = "("
        // "calendar_id = ?"
        if (--calendarsNum >= 0) {
            idx = 0
            while (true) {
                ++idx
                if (idx != 1) {
                    selection += " OR "
                }
                selection += CalendarContract.Instances.CALENDAR_ID + " = ?"
                if (idx > calendarsNum) break
            }
        }
        selection += ") AND ("
        // "title like '%xx%'"，单引号转义
        if (--keysNum >= 0) {
            idx = 0
            while (true) {
                ++idx
                if (idx != 1) {
                    selection += " OR "
                }
                // Keywords are written inline instead of as "?" arguments, so calendarsIdsFormat
                // still matches the placeholders one for one. Doubling each single quote keeps it
                // inside the SQL string literal.
                selection += Instances.TITLE + " like '%" + keywordsFormat[idx-1].replace("'", "''") + "%'"
                if (idx > keysNum) break
            }
        }
        selection += ")"
        LogHelper.logDebug("searchEventInstance: selection = $selection")

        // "begin DESC LIMIT 100 OFFSET 1"
        val sortOrder = Instances.BEGIN + " " + (if (desc) "DESC" else "ASC") + " LIMIT " + pageSize + " OFFSET " + offset
        LogHelper.logDebug("searchEventInstance: sortOrder is $sortOrder")

        // Not inside a try block, so a provider or SQL exception reaches the caller.
        val eventCur = appContext.contentResolver.query(builder.build(), calendarProjection, selection, calendarsIdsFormat, sortOrder)
        val retArray = JSONArray()
        // 检索
        LogHelper.logDebug("searchEventInstance: size ${eventCur?.count}")
        eventCur?.use {
            while (it.moveToNext()) {
                // 取出实例数据并保存
                val calendarId = it.getLong(it.getColumnIndex(CalendarContract.Instances.CALENDAR_ID))
                val eventId = it.getLong(it.getColumnIndex(Instances.EVENT_ID))
                val instanceId = it.getLong(it.getColumnIndex(Instances._ID))
                val beginTime = it.getLong(it.getColumnIndex(Instances.BEGIN))
                val finishTime = it.getLong(it.getColumnIndex(CalendarContract.Instances.END))
                val title = it.getString(it.getColumnIndex(CalendarContract.Instances.TITLE))
                val description = it.getString(it.getColumnIndex(Instances.DESCRIPTION))
                val dtstart = it.getLong(it.getColumnIndex(Instances.DTSTART))
                val dtend = it.getLong(it.getColumnIndex(Instances.DTEND))
                val allDay = it.getInt(it.getColumnIndex(CalendarContract.Instances.ALL_DAY))
                val location = it.getString(it.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION))
                val eventTimeZone = it.getString(it.getColumnIndex(CalendarContract.Instances.EVENT_TIMEZONE))

                val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                Log.v(TAG, ("calendarId = " + calendarId + ", eventId = " + eventId + ", instanceId = " + instanceId + ", begin = "
                        + sdf.format(beginTime) + ", end = "
                        + sdf.format(finishTime) + ", title = " + title
                        + ", description = " + description + ", startTime = "
                        + sdf.format(dtstart) + ", endTime = "
                        + sdf.format(dtend) + ", isAllDay = "
                        + allDay))

                val curEvent = JSONObject()
                curEvent.put("event_id", eventId.toString())
                curEvent.put("summary", title)
                curEvent.put("description", description)
                curEvent.put("location", location)
                curEvent.put("timezone", eventTimeZone)
                curEvent.put("start_time", beginTime / 1000L)
                curEvent.put("end_time", finishTime / 1000L)
                curEvent.put("is_all_day", allDay)
                curEvent.put("event_type", SYSTEM_EVENT_TYPE)
                // 加入 calendar_event_instance_id 列表
                curEvent.put("calendar_id", calendarId.toString())
                curEvent.put("instance_id", instanceId.toString())

                // Rows are emitted in cursor order with no grouping by event, no reminders and no
                // rrule, unlike the output of getEventInstance.
                retArray.put(curEvent)
            }
        }
        val ret = retArray.toString()
        LogHelper.logDebug("searchEventInstance: ret = $ret")
        return ret
    }

    /** 插入日程 */
    @JvmStatic
    fun insertEvent(eventInfo: String): String {
        // Returns the new event id as a string, or "" when there is no Context, no permission, no
        // returned URI, or a parse or insert failure.
        var retEventId = ""
        val context = appContext ?: return retEventId

        if (!checkHasCalendarPermission()) {
            return retEventId
        }

        try {
            val jsonEvent = JSONObject(eventInfo)
            // Missing numbers default to 0 through optLong and optInt, so a request without
            // calendar_id is written with calendar_id 0. start_time and end_time are stored
            // unchanged as milliseconds.
            val calendarId = jsonEvent.optLong("calendar_id")
            val startMillis = jsonEvent.optLong("start_time")
            val endMillis = jsonEvent.optLong("end_time")
            val allDay = jsonEvent.optInt("is_all_day")
            val title = jsonEvent.optString("title")
            val description = jsonEvent.optString("description")
            val location = jsonEvent.optString("location")
            // The rule is read from "recurring_rule", while the update and delete paths read
            // "rrule". It is stored only when non-empty, so one-off events get no RRULE column.
            val rrule = jsonEvent.optString("recurring_rule")
            // An empty or missing timezone falls back to the device's default zone id.
            val timezone = jsonEvent.optString("timezone").let { return@let it.ifEmpty { TimeZone.getDefault().id } }
            var reminderList = jsonEvent.optJSONArray("reminders")
            val values = ContentValues()
            values.put(CalendarContract.Events.DTSTART, startMillis)
            values.put(CalendarContract.Events.DTEND, endMillis)
            values.put(CalendarContract.Events.TITLE, title)
            values.put(CalendarContract.Events.ALL_DAY, allDay)
            values.put(CalendarContract.Events.DESCRIPTION, description)
            values.put(CalendarContract.Events.EVENT_LOCATION, location)
            // All-day events are stored with the "UTC" time zone whatever the request says. Timed
            // events use the resolved zone.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, if (allDay == 1) "UTC" else timezone)
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            if (rrule.isNotEmpty()) {
                values.put(CalendarContract.Events.RRULE, rrule)
            }
            // The provider returns the new row's URI, and its last path segment is the event id. A
            // null URI leaves newId null and returns "". A non-numeric segment throws
            // NumberFormatException, which the catch below logs.
            var newId: Long? = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)?.lastPathSegment?.toLong()
            newId.let {
                if (it == null) {
                    return@let
                }
                val id: Long = it
                LogHelper.logDebug("insert event $id")
                retEventId = id.toString()

                // 插入提醒
                if (reminderList != null) {
                    val minutesCount = reminderList.length()
                    var i = 0
                    if (minutesCount > 0) {
                        do {
                            val userReminderValues = ContentValues()
                            // optInt turns a non-numeric element into 0, which becomes a
                            // zero-minute reminder.
                            userReminderValues.put(CalendarContract.Reminders.MINUTES, reminderList.optInt(i++))
                            userReminderValues.put(CalendarContract.Reminders.EVENT_ID, id)
                            userReminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_DEFAULT)
                            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, userReminderValues)
                        } while (i < minutesCount)
                    }
                }
            }
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "insert event error: " + e.message, null, "unknown_file", "unknown_method", 0)
        }
        return retEventId
    }
    /** 多段插入日程 */
    @JvmStatic
    fun insertEvents(eventInfo: String): String {
        LogHelper.logDebug("insert events req: $eventInfo")
        var retArr = JSONArray()
        val context = appContext ?: return retArr.toString()

        if (!checkHasCalendarPermission()) {
            return retArr.toString()
        }

        try {
            // The request is a JSON array of event objects. A non-object element makes
            // getJSONObject throw, which is caught below, and the call then returns "[]".
            val jsonRequest = JSONArray(eventInfo)
            if (jsonRequest.length() == 0) {
                return retArr.toString()
            }
            val insertOperations: ArrayList<ContentProviderOperation> = ArrayList()
            var idx = 0
            val eventsCount = jsonRequest.length()
            if (eventsCount > 0) {
                do {
                    val jsonEvent = jsonRequest.getJSONObject(idx++)
                    val calendarId = jsonEvent.optLong("calendar_id")
                    val startMillis = jsonEvent.optLong("start_time")
                    val endMillis = jsonEvent.optLong("end_time")
                    val allDay = jsonEvent.optInt("is_all_day")
                    val title = jsonEvent.optString("title")
                    val description = jsonEvent.optString("description")
                    val location = jsonEvent.optString("location")
                    val rrule = jsonEvent.optString("recurring_rule")
                    val timezone = jsonEvent.optString("timezone").let { return@let it.ifEmpty { TimeZone.getDefault().id } }
                    // One recurring element aborts the whole call before applyBatch runs, so none
                    // of the events are inserted and "[]" is returned.
                    if (rrule.isNotEmpty()) {
                        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "insert events warning: contain rrule", null, "unknown_file", "unknown_method", 0)
                        return retArr.toString()
                    }
                    // 插入日程
                    val insertOperation = ContentProviderOperation
                            .newInsert(CalendarContract.Events.CONTENT_URI)
                            .withValue(CalendarContract.Events.DTSTART, startMillis)
                            .withValue(CalendarContract.Events.DTEND, endMillis)
                            .withValue(CalendarContract.Events.TITLE, title)
                            .withValue(CalendarContract.Events.ALL_DAY, allDay)
                            .withValue(CalendarContract.Events.DESCRIPTION, description)
                            .withValue(CalendarContract.Events.EVENT_LOCATION, location)
                            .withValue(
                                    CalendarContract.Events.EVENT_TIMEZONE,
                                    if (allDay == 1) "UTC" else timezone)
                            .withValue(CalendarContract.Events.CALENDAR_ID, calendarId)
                            .build()
                    // Batched inserts write the same event columns as insertEvent but never RRULE
                    // and never reminders.
                    insertOperations.add(insertOperation)
                } while (idx < eventsCount)
            }
            // applyBatch returns one result per operation, in the same order as the request.
            // Result i therefore describes element i. If applyBatch throws, retArr is still empty
            // and "[]" is returned.
            context.contentResolver.applyBatch(CalendarContract.AUTHORITY, insertOperations).let {
                var validLen = it.size - 1
                if (validLen < 0) {
                    // 无结果 返回空列表
                } else {
                    var tempIdx = 0
                    do {
                        val curResult = it[tempIdx]
                        "".also { _ ->
                            // 返回结果有 uri 时，插入成功
                            curResult.uri?.lastPathSegment.let { correctEventId ->
                                if (correctEventId != null) {
                                    // A result carrying a URI yields its last segment as the id
                                    // string. A missing URI is reported as "", so positions in the
                                    // reply still line up with the request.
                                    retArr.put(correctEventId)
                                } else {
                                    retArr.put("")
                                }
                            }
                        }
                        ++tempIdx
                    } while (tempIdx <= validLen)
                }
            }
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "insert events error: " + e.message, null, "unknown_file", "unknown_method", 0)
        }
        LogHelper.logDebug("insert events result: $retArr")
        return retArr.toString()
    }

    /** 多段更新日程 */
    @JvmStatic
    fun updateEvents(eventInfo: String): String {
        LogHelper.logDebug("update events req: $eventInfo")
        val retArr = JSONArray()
        val context = appContext ?: return retArr.toString()

        if (!checkHasCalendarPermission()) {
            return retArr.toString()
        }

        try {
            val jsonRequest = JSONArray(eventInfo)
            if (jsonRequest.length() == 0) {
                return retArr.toString()
            }
            val updateOperations: ArrayList<ContentProviderOperation> = ArrayList()
            // Parallel to updateOperations, so the result at a given index can be mapped back to
            // the event id it updated.
            val eventIds: ArrayList<Long> = ArrayList()
            var idx = 0
            val eventsCount = jsonRequest.length()
            if (eventsCount > 0) {
                do {
                    val jsonEvent = jsonRequest.getJSONObject(idx++)
                    val eventId = jsonEvent.optLong("event_id")
                    val calendarId = jsonEvent.optLong("calendar_id")
                    val startMillis = jsonEvent.optLong("start_time")
                    val endMillis = jsonEvent.optLong("end_time")
                    val allDay = jsonEvent.optInt("is_all_day")
                    val title = jsonEvent.optString("title")
                    val description = jsonEvent.optString("description")
                    val location = jsonEvent.optString("location")
                    val timezone = jsonEvent.optString("timezone").let { return@let it.ifEmpty { TimeZone.getDefault().id } }
                    // Updates read "rrule", not the "recurring_rule" key that inserts use. A
                    // non-empty value aborts the whole batch before anything is applied.
                    val rrule = jsonEvent.optString("rrule")
                    if (rrule.isNotEmpty()) {
                        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "update events warning: contain rrule", null, "unknown_file", "unknown_method", 0)
                        return retArr.toString()
                    }
                    // 更新日程
                    val updateOperation = ContentProviderOperation
                            .newUpdate(CalendarContract.Events.CONTENT_URI)
                            .withSelection("_id = $eventId", null)
                            .withValue(CalendarContract.Events.DTSTART, startMillis)
                            .withValue(CalendarContract.Events.DTEND, endMillis)
                            .withValue(CalendarContract.Events.TITLE, title)
                            .withValue(CalendarContract.Events.ALL_DAY, allDay)
                            .withValue(CalendarContract.Events.DESCRIPTION, description)
                            .withValue(CalendarContract.Events.EVENT_LOCATION, location)
                            .withValue(
                                    CalendarContract.Events.EVENT_TIMEZONE,
                                    if (allDay == 1) "UTC" else timezone)
                            .withValue(CalendarContract.Events.CALENDAR_ID, calendarId)
                            .build()
                    // Each update targets its row by "_id = eventId" and rewrites the timing,
                    // text, zone and calendar columns. Reminders are not touched.
                    updateOperations.add(updateOperation)
                    eventIds.add(eventId)
                } while (idx < eventsCount)
            }
            // count is the number of rows the update changed. Because 0 passes the >= 0 test, an
            // id that matched no row is still echoed back, and only a null count gives "".
            context.contentResolver.applyBatch(CalendarContract.AUTHORITY, updateOperations).forEachIndexed { index, curResult ->
                // count 为空视为失败，返回空串
                val count = curResult.count ?: -1
                retArr.put(if (count >= 0) eventIds[index].toString() else "")
            }
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "update events error: " + e.message, null, "unknown_file", "unknown_method", 0)
        }
        LogHelper.logDebug("update events result: $retArr")
        return retArr.toString()
    }

    /** 多段删除日程 */
    @JvmStatic
    fun deleteEvents(eventInfo: String): String {
        LogHelper.logDebug("delete events req: $eventInfo")
        val deleteResults = JSONArray()
        val context = appContext ?: return deleteResults.toString()

        if (!checkHasCalendarPermission()) {
            return deleteResults.toString()
        }

        try {
            val jsonRequest = JSONArray(eventInfo)
            if (jsonRequest.length() == 0) {
                return deleteResults.toString()
            }
            val deleteOperations: ArrayList<ContentProviderOperation> = ArrayList()
            var idx = 0
            val eventsCount = jsonRequest.length()
            if (eventsCount > 0) {
                do {
                    val jsonEvent = jsonRequest.getJSONObject(idx++)
                    val eventId = jsonEvent.optLong("event_id")
                    // The delete selection needs both ids to match, so an event id paired with the
                    // wrong calendar removes nothing.
                    val calendarId = jsonEvent.optLong("calendar_id")
                    val rrule = jsonEvent.optString("rrule")
                    if (rrule.isNotEmpty()) {
                        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "delete events warning: contain rrule", null, "unknown_file", "unknown_method", 0)
                        return deleteResults.toString()
                    }
                    val deleteOperation = ContentProviderOperation
                            .newDelete(CalendarContract.Events.CONTENT_URI)
                            .withSelection("_id = $eventId AND calendar_id = $calendarId", null)
                            .build()
                    deleteOperations.add(deleteOperation)
                } while (idx < eventsCount)
            }
            context.contentResolver.applyBatch(CalendarContract.AUTHORITY, deleteOperations).forEach { curResult ->
                // count 为空视为失败
                val count = curResult.count ?: -1
                // One Boolean per request element, in order. Here too a count of 0 reports true.
                deleteResults.put(count >= 0)
            }
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "delete events error: " + e.message, null, "unknown_file", "unknown_method", 0)
        }
        LogHelper.logDebug("delete events result: $deleteResults")
        return deleteResults.toString()
    }

    /** 按 span 更新日程 */
    @JvmStatic
    fun updateEvent(eventInfo: String): String {
        try {
            val jsonEvent = JSONObject(eventInfo)
            // Any span other than 0, 1 or 2 falls through to "". Parse errors are logged and also
            // return "".
            val span = jsonEvent.optInt("span")
            when(span) {
                ALL_EVENT -> return updateAllEvent(eventInfo)
                THIS_EVENT -> return updateSingleEvent(eventInfo)
                FUTURE_EVENT -> return updateFutureEvent(eventInfo)
            }
        } catch (e: java.lang.Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "update event error: " + e.message, null, "unknown_file", "unknown_method", 0)
        }
        return ""
    }

    /** 修改此日程 - 修改单例 */
    @JvmStatic
    fun updateSingleEvent(eventInfo: String): String {
        var retEventId = ""
        val context = appContext ?: return retEventId

        if (!checkHasCalendarPermission()) {
            return retEventId
        }

        LogHelper.logDebug("update event param: $eventInfo")

        val jsonEvent = try {
            JSONObject(eventInfo)
        } catch (e: Throwable) {
            Log.e(TAG, "update event error: " + e.message)
            return retEventId
        }

        // Routing depends on the request's own "rrule", not on the stored event. An empty value
        // selects a full in-place update, and a non-empty value selects the split into an
        // exception date plus a new event.
        var rrule = jsonEvent.optString("rrule")
        if (TextUtils.isEmpty(rrule)) {
            try {
                val eventId = jsonEvent.optLong("event_id")
                val calendarId = jsonEvent.optLong("calendar_id")
                val startMillis = jsonEvent.optLong("start_time")
                val endMillis = jsonEvent.optLong("end_time")
                val allDay = jsonEvent.optInt("is_all_day")
                val title = jsonEvent.optString("title")
                val description = jsonEvent.optString("description")
                val location = jsonEvent.optString("location")
                val timezone = jsonEvent.optString("timezone").let { return@let it.ifEmpty { TimeZone.getDefault().id } }
                val remindList = jsonEvent.optJSONArray("reminders")
                val values = ContentValues()
                values.put(CalendarContract.Events.DTSTART, startMillis)
                values.put(CalendarContract.Events.DTEND, endMillis)
                values.put(CalendarContract.Events.TITLE, title)
                values.put(CalendarContract.Events.ALL_DAY, allDay)
                values.put(CalendarContract.Events.DESCRIPTION, description)
                values.put(CalendarContract.Events.EVENT_LOCATION, location)
                values.put(CalendarContract.Events.EVENT_TIMEZONE, if (allDay == 1) "UTC" else timezone)
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
                // Updates by id URI, so no selection is needed and exactly that event row is
                // targeted.
                val updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                val _result = context.contentResolver.update(updateUri, values, null, null)
                LogHelper.logDebug("update event res $_result")
                // Only a negative count stops here. A count of 0 still reports the id and goes on
                // to rewrite reminders.
                if (_result < 0) {
                    return retEventId
                }
                retEventId = eventId.toString()
                // 修改提醒时间
                try {
                    var urlString = CalendarContract.Reminders.CONTENT_URI
                    // Reminders are replaced, not merged: all existing ones for the event are
                    // deleted first. A failure here is caught separately, so the event update and
                    // its returned id still stand.
                    context.contentResolver.delete(urlString, "event_id=?", arrayOf(eventId.toString()))
                    if (remindList != null) {
                        var c = remindList.length()
                        var checkIdx = 0
                        if (c > 0) {
                            do {
                                var values = ContentValues()
                                values.put(CalendarContract.Reminders.MINUTES, remindList.optInt(checkIdx++))
                                values.put(CalendarContract.Reminders.EVENT_ID, eventId)
                                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_DEFAULT)
                                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
                            } while (checkIdx < c)
                        }
                    }
                } catch (e: Throwable) {
                    Log.e(TAG, "update event error: " + e.message)
                }
            } catch (e: Throwable) {
                Log.e(TAG, "update event error: " + e.message)
            }
        } else {    // 周期性日程：原日程排除此实例后，新建一个日程
            try {
                // 查询这个日程实例
                var eventId = jsonEvent.optLong("event_id")
                // start_time is used as milliseconds here and becomes the instance's EXDATE
                // directly.
                var endTimeAndFuture = jsonEvent.optLong("start_time")

                // getOriginalEventInfo returns "" for a missing event. JSONObject("") then throws,
                // the catch below logs it, and "" is returned.
                var oriEventInfo = getOriginalEventInfo(eventId)
                var originalEvent = JSONObject(oriEventInfo)

                // 给原始日程加上 exdate
                var GTimeFormat = java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", java.util.Locale.getDefault())
                GTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
                var values = ContentValues()
                // The stored RRULE and DTSTART are written back with the new EXDATE, so only the
                // exception list changes. The existing EXDATE value is kept by appendedExdate.
                values.put(CalendarContract.Events.RRULE, originalEvent.optString("rrule"))
                values.put(CalendarContract.Events.DTSTART, originalEvent.optLong("start_time"))
                // EXDATE is written as a UTC "yyyyMMdd'T'HHmmss'Z'" string, for example 0 becomes
                // "19700101T000000Z". The new date is appended to any existing EXDATE list.
                values.put(CalendarContract.Events.EXDATE, appendedExdate(originalEvent, GTimeFormat.format(Date(endTimeAndFuture))))
                var updateUri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                context.contentResolver.update(updateUri, values, null, null)
                // 修改后新建
                val retId = insertEvent(eventInfo)
                return retId
            } catch (e: Throwable) {
                Log.e(TAG, "update event error: " + e.message)
            }
        }
        return retEventId
    }

    /** 修改此日程 - 修改全部 */
    @JvmStatic
    fun updateAllEvent(eventInfo: String): String {
        // Always returns "", so updateEvent with span 0, or with no span, changes nothing.
        return ""
    }

    /** 修改此日程 - 修改后续 */
    @JvmStatic
    fun updateFutureEvent(eventInfo: String): String {
        val context = appContext ?: return ""

        if (!checkHasCalendarPermission()) {
            return ""
        }

        return try {
            // 查询这个日程实例
            val jsonEvent = JSONObject(eventInfo)
            val eventId = jsonEvent.optLong("event_id")
            // start_time is used as milliseconds here, unlike deleteFutureEventById, which
            // multiplies by 1000.
            val endTimeAndFuture = jsonEvent.optLong("start_time")
            val oriEventInfo = getOriginalEventInfo(eventId)
            val originalEvent =
                JSONObject(oriEventInfo)
            // The old series is cut one day before the chosen instance. For example, start_time
            // 172,800,000 gives curTime 86,400,000, formatted as UNTIL=19700102T000000Z.
            val curTime = endTimeAndFuture - 60 * 60 * 24 * 1000 // 减去 1 天
            val gtimeFormat =
                SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.getDefault())
            gtimeFormat.timeZone = TimeZone.getTimeZone("UTC")
            val values = ContentValues()
            var isPeriod = false
            // 修改原始日程的 UNTIL
            var rrule = originalEvent.optString("rrule")
            // isPeriod records whether the stored rule already had an UNTIL. That decides below
            // which rule the new event receives.
            if (rrule.contains("UNTIL=")) {
                // 已经有 UNTIL 部分，需要替换成新值
                isPeriod = true
                // Splitting on ";" and re-adding ";" to every part but the last keeps the original
                // order. "FREQ=DAILY;UNTIL=X" becomes ["FREQ=DAILY;", "UNTIL=Y"] and is joined
                // back as "FREQ=DAILY;UNTIL=Y".
                var rruleSliceList = originalEvent.optString("rrule").split(";").toMutableList()
                rruleSliceList.forEachIndexed { index, elem ->
                    if (elem.contains("UNTIL=")) {
                        rruleSliceList[index] = "UNTIL=" + gtimeFormat.format(Date(curTime))
                    }
                    if (index < rruleSliceList.size - 1) {
                        rruleSliceList[index] = rruleSliceList[index] + ";"
                    }   // 防止最后一个字符串的结尾被写入 ";"
                }
                rrule = ""
                rruleSliceList.forEach {
                    rrule += it
                }   // 覆写回 rrule 字符串
                values.put(CalendarContract.Events.RRULE, rrule)
            } else {
                // UNTIL 部分不存在，需要添加之
                rrule += (";UNTIL="+gtimeFormat.format(Date(curTime)))
                values.put(CalendarContract.Events.RRULE, rrule)
            }
            // DTSTART is written back unchanged, so only the end of the series moves.
            values.put(CalendarContract.Events.DTSTART, originalEvent.optLong("start_time"))

            var updateUri: Uri =
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
            // The update's row count is not checked. The new event below is inserted whether or
            // not the original changed.
            context.contentResolver.update(updateUri, values, null, null)

            // 原 rrule 无 UNTIL 时，直接按请求新建日程
            var retEventId = ""
            // Without a previous UNTIL, the request is inserted as given, so the rule comes from
            // its "recurring_rule" key, if any.
            if (!isPeriod) {
                retEventId = insertEvent(eventInfo)
            } else {
                // 修改后新建 - 沿用原 rrule、新的开始时间
                jsonEvent.put("recurring_rule", originalEvent.optString("rrule"))
                jsonEvent.put("start_time", endTimeAndFuture)
                retEventId = insertEvent(jsonEvent.toString())
            }
            retEventId
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "update event error: " + e.message, null, "unknown_file", "unknown_method", 0)
            ""
        }
    }

    /** 删除日程 */
    @JvmStatic
    fun deleteEventById(eventInfo: String): Boolean {
        try {
            val jsonEvent = JSONObject(eventInfo)
            // A missing span reads as 0 and deletes the whole event. Exceptions thrown inside the
            // sub-methods, such as parse failures, are caught here and reported as false.
            val span = jsonEvent.optInt("span")
            when (span) {
                ALL_EVENT -> return deleteAllEventById(eventInfo)
                THIS_EVENT -> return deleteThisEventById(eventInfo)
                FUTURE_EVENT -> return deleteFutureEventById(eventInfo)
            }
        } catch (e: java.lang.Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "delete event by id error: " + e.message, null, "unknown_file", "unknown_method", 0)
        }
        return false
    }

    /** 删除单个日程 */
    @JvmStatic
    fun deleteThisEventById(eventInfo: String): Boolean {
        val context = appContext ?: return false

        if (!checkHasCalendarPermission()) {
            return false
        }

        // The JSON is parsed outside any try block, so bad input throws out of this method. When
        // called through deleteEventById, that exception becomes false.
        val jsonEvent = JSONObject(eventInfo)
        val eventId = jsonEvent.optLong("event_id")
        val endTimeAndFuture = jsonEvent.optLong("start_time")
        val oriEventInfo = getOriginalEventInfo(eventId)
        val originalEvent = JSONObject(oriEventInfo)

        // The stored event decides the path here, not the request. An event with no stored RRULE
        // is deleted outright by id.
        if (TextUtils.isEmpty(originalEvent.optString("rrule"))) {
            // 非周期性日程，直接删除
            try {
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                val rows = context.contentResolver.delete(uri, null, null)
                return rows > 0
            } catch (e: Throwable) {
                // If the delete throws, execution falls through to the EXDATE update below rather
                // than returning.
                Log.e(TAG, "delete event error: " + e.message)
            }
        }
        // 周期性日程，修改 exDate
        val fmt =
            SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.getDefault())
        fmt.timeZone = TimeZone.getTimeZone("UTC")
        val values = ContentValues()
        values.put(CalendarContract.Events.RRULE, originalEvent.optString("rrule"))
        values.put(CalendarContract.Events.DTSTART, originalEvent.optLong("start_time"))
        // start_time is taken as seconds here and multiplied by 1000 before formatting as a UTC
        // EXDATE. The existing list is kept and the new date is appended to it.
        values.put(CalendarContract.Events.EXDATE, appendedExdate(originalEvent, fmt.format(Date(endTimeAndFuture * 1000))))
        val updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val _result = context.contentResolver.update(updateUri, values, null, null)
        // True only when the update changed at least one row.
        return _result > 0
    }

    // The event's existing EXDATE list with newExdate added to its end.
    private fun appendedExdate(originalEvent: JSONObject, newExdate: String): String =
        originalEvent.optString("exdate").let { if (it.isEmpty()) newExdate else "$it,$newExdate" }

    /** 删除此日程 - 删除后续 */
    @JvmStatic
    fun deleteFutureEventById(eventInfo: String): Boolean {
        val context = appContext ?: return false

        if (!checkHasCalendarPermission()) {
            return false
        }

        // Parsed outside any try block, like deleteThisEventById, so bad JSON or a missing event
        // throws to the caller.
        val jsonEvent = JSONObject(eventInfo)
        val eventId = jsonEvent.optLong("event_id")
        val endTimeAndFuture = jsonEvent.optLong("start_time")
        val oriEventInfo = getOriginalEventInfo(eventId)
        val originalEvent = JSONObject(oriEventInfo)
        // start_time is in seconds here. For example, 172800 gives 172,800,000 minus 86,400,000,
        // which is 86,400,000 ms, formatted as 19700102T000000Z. The series then ends one day
        // before the chosen instance.
        val curTime = (endTimeAndFuture * 1000) - (60 * 60 * 24 * 1000) // 减去 1 天
        val fmt =
            SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.getDefault())
        fmt.timeZone = TimeZone.getTimeZone("UTC")
        val values = ContentValues()
        // 修改原始日程的 UNTIL
        val rrule = originalEvent.optString("rrule")
        // Same ";" split-and-rejoin as in updateFutureEvent: an existing UNTIL part is replaced in
        // place and the other parts keep their order.
        if (rrule.contains("UNTIL=")) {
            // 已经有 UNTIL 部分，需要替换成新值
            val rrule = originalEvent.optString("rrule")
            val rruleSliceList: MutableList<String> = rrule.split(";").toMutableList()
            rruleSliceList.forEachIndexed { index, elem ->
                if (elem.contains("UNTIL=")) {
                    rruleSliceList[index] = "UNTIL=" + fmt.format(Date(curTime))
                }
                if (index < rruleSliceList.size - 1) {
                    rruleSliceList[index] = rruleSliceList[index] + ";"
                }   // 防止最后一个字符串的结尾被写入 ";"
            }
            var tempResult = ""
            rruleSliceList.forEach {
                tempResult += it
            }   // 覆写回 rrule 字符串
            values.put(CalendarContract.Events.RRULE, tempResult)
        } else {
            // UNTIL 部分不存在，需要添加之
            val untilStr = "UNTIL=${fmt.format(Date(curTime))}"
            // A rule without UNTIL gets ";UNTIL=..." added at its end.
            values.put(CalendarContract.Events.RRULE, originalEvent.optString("rrule") + ";"+ untilStr)
        }
        values.put(CalendarContract.Events.DTSTART, originalEvent.optLong("start_time"))
        val updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        // Only the original event is changed. Unlike updateFutureEvent, no replacement event is
        // created, so the later instances are simply dropped.
        val _result = context.contentResolver.update(updateUri, values, null, null)

        return _result > 0
    }

    /** 删除全部日程 */
    @JvmStatic
    fun deleteAllEventById(eventInfo: String): Boolean {
        val context = appContext ?: return false
        if (!checkHasCalendarPermission()) {
            return false
        }

        try {
            val jsonEvent = JSONObject(eventInfo)
            val eventId = jsonEvent.optLong("event_id")
            // Deleting the event row by id removes the whole series. The result is true when at
            // least one row was removed.
            val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
            val rows = context.contentResolver.delete(uri, null, null)
            var ret = rows > 0
            LogHelper.logDebug("delete rows $rows")
            return ret
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "delete event error: " + e.message, null, "unknown_file", "unknown_method", 0)
            return false
        }
    }

    /** 查询日程详情 */
    @JvmStatic
    fun queryEventDetail(request: String): String {
        LogHelper.logInfo("queryEventDetail")
        var retEvent = ""
        val context = appContext ?: return retEvent

        if (!checkHasCalendarPermission()) {
            return retEvent
        }

        try {
            val jsonEvent = JSONObject(request)
            // Only event_id is read from the request. A missing value means 0.
            var eventId = jsonEvent.optLong("event_id")

            val projection = arrayOf(
                    CalendarContract.Events._ID,
                    CalendarContract.Events.CALENDAR_ID,
                    CalendarContract.Events.TITLE,
                    CalendarContract.Events.DTSTART,
                    CalendarContract.Events.DTEND,
                    CalendarContract.Events.RRULE,
                    CalendarContract.Events.EVENT_TIMEZONE,
                    CalendarContract.Events.ALL_DAY,
                    CalendarContract.Events.DESCRIPTION,
                    CalendarContract.Events.EVENT_LOCATION,
            )
            var uri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
            var ret = JSONObject()
            context.contentResolver.query(uri, projection, null, null, null)?.use {
                // Anything other than exactly one row returns "". A null cursor also returns ""
                // through the elvis branch after the block.
                if (it.count != 1 || !it.moveToNext()) {
                    return retEvent
                }
                var tempIdx = it.getColumnIndex(CalendarContract.Events._ID)
                val tempEventId = it.getLong(tempIdx)
                tempIdx = it.getColumnIndex(CalendarContract.Events.CALENDAR_ID)
                val calendarId = it.getLong(tempIdx)
                tempIdx = it.getColumnIndex(CalendarContract.Events.TITLE)
                val title = it.getString(tempIdx)
                tempIdx = it.getColumnIndex(CalendarContract.Events.DTSTART)
                val startTime = it.getLong(tempIdx)
                tempIdx = it.getColumnIndex(CalendarContract.Events.DTEND)
                val endTime = it.getLong(tempIdx)
                tempIdx = it.getColumnIndex(CalendarContract.Events.RRULE)
                val rrule = it.getString(tempIdx)
                tempIdx = it.getColumnIndex(CalendarContract.Events.EVENT_TIMEZONE)
                val timeZone = it.getString(tempIdx)
                tempIdx = it.getColumnIndex(CalendarContract.Events.ALL_DAY)
                val isAllDay: Int = it.getInt(tempIdx)
                tempIdx = it.getColumnIndex(CalendarContract.Events.DESCRIPTION)
                val description = it.getString(tempIdx)
                tempIdx = it.getColumnIndex(CalendarContract.Events.EVENT_LOCATION)
                val location = it.getString(tempIdx)

                val oriEventRet = JSONObject()
                // event_id and calendar_id go out as numbers here, while the instance queries send
                // them as strings.
                oriEventRet.put("event_id", tempEventId)
                oriEventRet.put("calendar_id", calendarId)
                oriEventRet.put("summary", title)
                // DTSTART and DTEND are converted to whole seconds, matching the instance queries.
                oriEventRet.put("start_time", startTime / 1000)
                oriEventRet.put("end_time", endTime / 1000)
                oriEventRet.put("timezone", timeZone)
                oriEventRet.put("is_all_day", isAllDay)
                oriEventRet.put("description", description)
                oriEventRet.put("rrule", rrule)
                oriEventRet.put("location", location)

                var reminderArr = JSONArray()
                // Reminder minutes are read in the provider's order, and an event with none gets
                // an empty array.
                val cur = CalendarContract.Reminders.query(context.getContentResolver(), eventId, arrayOf(CalendarContract.Reminders.MINUTES))
                cur?.use {
                    while (it.moveToNext()) {
                        val minutes: Int = it.getInt(it.getColumnIndex(CalendarContract.Reminders.MINUTES))
                        reminderArr.put(minutes)
                    }
                }
                oriEventRet.put("remind_time", reminderArr)

                // 写入参会人数据
                val participantList = getParticipantList(eventId)
                oriEventRet.put("participant_list", participantList)

                // Calendar 信息查询
                val calendarUri: Uri = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, calendarId)
                val calProjection = arrayOf(
                        CalendarContract.Calendars._ID,                 // 日历id
                        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,   // 显示名称
                        CalendarContract.Calendars.CALENDAR_COLOR,          // 颜色
                        CalendarContract.Calendars.CALENDAR_LOCATION,       // 位置信息
                        CalendarContract.Calendars.CALENDAR_TIME_ZONE,      // 时区
                        CalendarContract.Calendars.OWNER_ACCOUNT,           // App ID
                        CalendarContract.Calendars.ACCOUNT_NAME,            // App UID
                        CalendarContract.Calendars.ACCOUNT_TYPE)            // 来源信息
                val calendarCur = context.contentResolver.query(calendarUri, calProjection, null, null, null)
                calendarCur?.use {
                    // If the calendar row is missing, neither calendar_info nor event_detail is
                    // written, and the method returns "{}".
                    if (!it.moveToNext()) {
                        return@use
                    }
                    val calID = it.getLong(it.getColumnIndex(CalendarContract.Calendars._ID))
                    val displayName = it.getString(it.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))
                    val color = it.getInt(it.getColumnIndex(CalendarContract.Calendars.CALENDAR_COLOR))
                    val calendarLocation = it.getString(it.getColumnIndex(CalendarContract.Calendars.CALENDAR_LOCATION))
                    val timezone = it.getString(it.getColumnIndex(CalendarContract.Calendars.CALENDAR_TIME_ZONE))
                    val appID = it.getString(it.getColumnIndex(CalendarContract.Calendars.OWNER_ACCOUNT))
                    val appUID = it.getString(it.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME))
                    val fromSource = it.getString(it.getColumnIndex(CalendarContract.Calendars.ACCOUNT_TYPE))

                    val curCal = JSONObject()
                    curCal.put("id", calID)
                    curCal.put("summary", displayName)
                    curCal.put("loc", calendarLocation)
                    curCal.put("timezone", timezone)
                    curCal.put("color", Integer.toHexString(color))
                    curCal.put("bg_color", Integer.toHexString(color))
                    curCal.put("fg_color", Integer.toHexString(color))
                    curCal.put("cal_type", SYSTEM_CALENDAR_TYPE)
                    curCal.put("app_id", appID)
                    curCal.put("app_uid", appUID)
                    curCal.put("from_source", fromSource)
                    ret.put("calendar_info", curCal)

                    // 只有查到日历时才写入日程详情
                    ret.put("event_detail", oriEventRet)
                }

                // The response is {"calendar_info": ..., "event_detail": ...}. Both keys are
                // present only when the calendar was found.
                retEvent = ret.toString()
                LogHelper.logDebug("queryEventDetail: $retEvent")
            } ?: return retEvent
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "query event instance error: " + e.message, null, "unknown_file", "unknown_method", 0)
        }
        return retEvent
    }

    /** 查询日程实例的原始内容 */
    private fun getOriginalEventInfo(eventId: Long): String {
        val context = appContext ?: return ""
        if (!checkHasCalendarPermission()) {
            return ""
        }
        // Instances.DTSTART and Instances.RRULE name the same columns as their Events
        // counterparts, so they can be used against the Events URI. EXDATE comes from Events
        // directly.
        val projection = arrayOf(CalendarContract.Instances.DTSTART, CalendarContract.Instances.RRULE, CalendarContract.Events.EXDATE)
        val uri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val cur = context.contentResolver.query(uri, projection, null, null, null)
        cur?.use {
            // Returns "" for a missing event, a null cursor or an unexpected row count. Callers
            // pass the result to JSONObject, which throws on "".
            if (it.count != 1 || !it.moveToNext()) {
                return ""
            }
            val tempIdx = it.getColumnIndex(CalendarContract.Instances.RRULE)
            val rrule = it.getString(tempIdx)
            val newIdx = it.getColumnIndex(CalendarContract.Instances.DTSTART)
            val startTime = it.getLong(newIdx)
            val oriEventInfo = JSONObject()
            if (!TextUtils.isEmpty(rrule)) {
                oriEventInfo.put("rrule", rrule.toString())
            }
            // start_time here is the series' raw DTSTART in milliseconds. rrule and exdate are
            // included only when non-empty, so callers' optString calls see "" for absent values.
            oriEventInfo.put("start_time", startTime)
            val exdate = it.getString(it.getColumnIndex(CalendarContract.Events.EXDATE))
            if (!TextUtils.isEmpty(exdate)) {
                oriEventInfo.put("exdate", exdate)
            }
            return oriEventInfo.toString()
        }
        return ""
    }

    /** 查询参会人列表 */
    private fun getParticipantList(eventId: Long): JSONArray {
        var participantList = JSONArray()
        val context = appContext ?: return participantList

        val mProjection = arrayOf(
                CalendarContract.Attendees.ATTENDEE_NAME,
                CalendarContract.Attendees.ATTENDEE_RELATIONSHIP,
                CalendarContract.Attendees.ATTENDEE_EMAIL,
                CalendarContract.Attendees.ATTENDEE_STATUS,
        )

        // Reads the attendees of the event through the platform helper. A null cursor returns an
        // empty array.
        val cur = CalendarContract.Attendees.query(context.contentResolver, eventId, mProjection)
        cur?.use {
            while (it.moveToNext()) {
                var curParticipant = JSONObject()
                val displayName = it.getString(it.getColumnIndex(CalendarContract.Attendees.ATTENDEE_NAME))
                val status = it.getInt(it.getColumnIndex(CalendarContract.Attendees.ATTENDEE_STATUS))
                val relationship = it.getInt(it.getColumnIndex(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP))
                val email = it.getString(it.getColumnIndex(CalendarContract.Attendees.ATTENDEE_EMAIL))
                LogHelper.logInfo("getParticipantList $displayName $status $relationship $email")
                // When the attendee has no display name, the email address is used as the
                // nickname, and it may itself be null.
                val nickname = if (displayName.isNullOrEmpty()) email else displayName
                curParticipant.put("nickname", nickname)
                // 是否接收
                when (status) {
                    // Accepted maps to 1 and declined to 2. Every other status, including
                    // tentative and invited, maps to 0.
                    CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED -> {
                        curParticipant.put("response_status", 1)
                    }
                    CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED -> {
                        curParticipant.put("response_status", 2)
                    }
                    else -> curParticipant.put("response_status", 0)
                }
                // 组织者为 1，其他为 0
                var role = 0
                // Only the organizer relationship gives role 1. Attendees, performers, speakers
                // and unknown relationships all give 0.
                if (relationship == CalendarContract.Attendees.RELATIONSHIP_ORGANIZER) {
                    role = 1
                }
                curParticipant.put("participant_role", role)

                participantList.put(curParticipant)
            }
        }

        return participantList
    }

    /** 用户日历权限检查 */
    private fun checkHasCalendarPermission(): Boolean {
        val context = appContext
        if (context == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "checkHasCalendarPermission: appContext init fail.", null, "unknown_file", "unknown_method", 0)
            return false
        }
        // Only READ_CALENDAR is checked, for this app's own package through PackageManager. The
        // write methods use this same check before inserting, updating or deleting.
        if (PackageManager.PERMISSION_GRANTED
                != context.packageManager.checkPermission(
                        Manifest.permission.READ_CALENDAR,
                        context.packageName)) {
            return false
        }
        return true
    }
}
