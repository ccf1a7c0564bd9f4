/*
 * Keeps per-user calendar sync choices in the default shared preferences and reports calendar
 * permission and those choices to a module service. initService must run first to obtain the
 * service; until then reports do nothing. refreshPermissionState checks the read-calendar
 * permission, sends an active report, then starts or stops a lazily created CalendarObserver whose
 * debounced callback sends passive reports. Stored choices are one JSON object keyed by account
 * name plus type; saveAccounts writes it, and loadAccounts and the report builder read it.
 */
package com.tencent.wemeet.sdk.meeting.settings.calendar

import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.openAppSettings
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.json.JSONException
import org.json.JSONObject

/** Android日历服务管理器 */
object CalendarManager {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(AppGlobals.application)
    private val accountsKey: String = "calendar_accounts"
    private val switchKey: String = "calendar_switch"
    private var calendarService: Service? = null
    private var observer: CalendarObserver? = null
    private var userId = ""

    /**
     * Rereads the user id from app settings on every call and caches it in userId, so preference
     * keys follow its current value; for user id u42 the accounts key becomes
     * u42calendar_accounts.
     */
    private fun getUserId(): String {
        userId =
            AppGlobals.application.openAppSettings().getString("user_id", "") ?: ""
        return userId
    }

    /**
     * Replaces the whole stored object with one entry per account, so accounts absent from list
     * lose their saved choice; for name work and type 1 the entry is work1: true. With duplicate
     * keys the later account wins.
     */
    fun saveAccounts(list: ArrayList<CalendarAccount>) {
        val calendarAccounts = JSONObject()
        try {
            for (account in list) {
                calendarAccounts.put(
                    "${account.accountName}${account.accountType}",
                    account.syncEnabled
                )
            }
        } catch (e: JSONException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
        preferences.edit().putString(getUserId() + accountsKey, calendarAccounts.toString())
            .apply()
    }

    /**
     * Updates each account in place from the stored object and returns the same list; accounts
     * with no stored entry become enabled. If the stored text is not valid JSON, the accounts keep
     * their current values.
     */
    fun loadAccounts(list: ArrayList<CalendarAccount>): ArrayList<CalendarAccount> {
        val calendarAccounts = preferences.getString(getUserId() + accountsKey, "")
        try {
            val localAccounts = if (TextUtils.isEmpty(calendarAccounts)) JSONObject() else JSONObject(calendarAccounts!!)
            for (account in list) {
                if (localAccounts.has("${account.accountName}${account.accountType}")) {
                    account.syncEnabled =
                        localAccounts.getBoolean("${account.accountName}${account.accountType}")
                } else {
                    account.syncEnabled = true
                }
            }
        } catch (e: JSONException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
        return list
    }

    fun checkHasCalendarPermission(): Boolean {
        var hasPermission = false
        // Any result other than granted leaves hasPermission false.
        when (AppGlobals.application.packageManager
            .checkPermission("android.permission.READ_CALENDAR", AppGlobals.application.packageName)) {
            0 -> {// PackageManager.PERMISSION_GRANTED
                hasPermission = true
            }
            -1 -> {// PackageManager.PERMISSION_DENIED
                hasPermission = false
            }
        }
        return hasPermission
    }

    fun requestCalendarPermission(
        context: BaseActivity, rationaleText: String,
        settingTips: String, callback: (Boolean) -> Unit
    ) {
        context.requestPermission(
            "android.permission-group.CALENDAR",
            rationaleText,
            settingTips,
            PermissionCallback(callback)
        )
    }

    /**
     * Reports with isActiveTrigger true, then observes calendar changes only while the permission
     * is held.
     */
    fun refreshPermissionState() {
        val hasPermission = checkHasCalendarPermission()
        reportCalendarState(hasPermission, true)
        postPermissionObserver(hasPermission)
    }

    private fun reportCalendarState(permissionGranted: Boolean, isActiveTrigger: Boolean) {
        val body = Variant.newMap()
        body.set("permission_granted", permissionGranted)
        body.set("is_active_trigger", isActiveTrigger)
        body.set("checked_calendars", buildCheckedCalendars().getVariant())
        // Does nothing until initService has set calendarService.
        calendarService?.call(
            2,
            body.getVariant(),
            null
        )
    }

    private fun postPermissionObserver(hasPermission: Boolean) {
        // Created once; its callback rechecks the permission when it fires and reports as a
        // passive trigger.
        if (observer == null) {
            observer = CalendarObserver(callback = {
                reportCalendarState(checkHasCalendarPermission(), false)
            })
        }
        if (hasPermission) {
            observer?.startObserver()
        } else {
            observer?.stopObserver()
        }
    }

    fun initService() {
        // Repeated calls keep the first service; if the lookup returned null, the next call tries
        // again.
        if (calendarService != null) return
        calendarService = ModuleRuntime.getApp().getService(14)
    }

    fun setSwitchEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(getUserId() + switchKey, enabled).apply()
    }

    /**
     * Turns each stored entry into a one-key map, so work1: true becomes {work1: true}, in the
     * order the JSON object yields its keys. An empty or unreadable store gives an empty list.
     */
    private fun buildCheckedCalendars(): Variant.List {
        val result = Variant.newList()
        val calendarAccounts = preferences.getString(getUserId() + accountsKey, "")
        try {
            val localAccounts = if (TextUtils.isEmpty(calendarAccounts)) JSONObject() else JSONObject(calendarAccounts!!)
            for (key in localAccounts.keys()) {
                val item = Variant.newMap()
                item.set(key, localAccounts.getBoolean(key))
                result.add(item)
            }
        } catch (e: JSONException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
        return result
    }
}
