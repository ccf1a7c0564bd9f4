/*
 * Links the calendar settings view model to the hosting CalendarActivity. Dispatch methods turn
 * user actions into view-model handle calls with a Variant payload. VMProperty callbacks unpack
 * the Variant the view model pushes and pass the values to the activity's UI methods. The activity
 * is resolved once at construction by casting getActivity(), so the view has to live inside a
 * CalendarActivity. The auto-sync callback flattens a sectioned payload into a list of
 * CalendarAccount objects.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.module.settings.activity.CalendarActivity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.settings.calendar.CalendarAccount
import com.tencent.wemeet.sdk.util.log.LogHelper

@WemeetModule(name = "settings")
class CalendarView @JvmOverloads constructor(
    context: Context? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    /**
     * Cast once when the view is built; a host that is not a CalendarActivity makes this cast
     * throw, and every callback below reads only this cached reference.
     */
    private var activity: CalendarActivity? = getActivity() as CalendarActivity

    fun dispatchSwitchStatus(openStatus: Boolean) {
        // The switch state travels as a boolean Variant; the auto-sync toggle below uses the same
        // form.
        getViewModel().handle(183932053, Variant.ofBoolean(openStatus))
    }

    fun dispatchAutoSyncToggle(autoSyncOpen: Boolean) {
        getViewModel().handle(142547505, Variant.ofBoolean(autoSyncOpen))
    }

    fun dispatchRefresh() {
        // Refresh and cancel carry no data, so Variant.EMPTY is sent.
        getViewModel().handle(753544444, Variant.EMPTY)
    }

    fun dispatchSelectedCalendar(selectedId: String) {
        // The chosen calendar is identified only by its string id.
        getViewModel().handle(355969344, Variant.ofString(selectedId))
    }

    fun dispatchCancel() {
        getViewModel().handle(395510, Variant.EMPTY)
    }

    @VMProperty(name = 434030930)
    fun onShowSwitchStatus(data: Variant) {
        val openStatus = data.asBoolean()
        activity?.updateCalendarSwitch(openStatus)
    }

    @VMProperty(name = 321735767)
    fun onShowSwitchTitle(data: Variant) {
        // Payload is a map with title and desc strings, passed unchanged to the header.
        val title = data.asMap().getString("title")
        val desc = data.asMap().getString("desc")
        activity?.setHeaderText(title, desc)
    }

    @VMProperty(name = 571972673)
    fun onShowReadCalendarTitle(data: Variant) {
        // The map keys show, title and desc drive the account section; the write-calendar callback
        // below reads the same three keys for the calendar section.
        val show = data.asMap().getBoolean("show")
        val title = data.asMap().getString("title")
        val desc = data.asMap().getString("desc")
        activity?.showAccountSection(show, title, desc)
    }

    @VMProperty(name = 1030254485)
    fun onShowWriteCalendarTitle(data: Variant) {
        val show = data.asMap().getBoolean("show")
        val title = data.asMap().getString("title")
        val desc = data.asMap().getString("desc")
        activity?.showCalendarSection(show, title, desc)
    }

    @VMProperty(name = 101005986)
    fun onShowFunctionUpdateHint(data: Variant) {
        val show = data.asMap().getBoolean("show")
        val content = data.asMap().getString("content")
        val confirm = data.asMap().getString("confirm")
        activity?.showNoticeSection(show, content, confirm)
    }

    @VMProperty(name = 1068631870)
    fun onTitle(data: Variant) {
        val title = data.asString()
        activity?.setTitle(title)
    }

    @VMProperty(name = 89510468)
    fun onShowReadCalendarList(newValue: Variant) {
        // The payload is only logged and not passed on; the activity is just told to show its read
        // list.
        LogHelper.logInfo(newValue.toString())
        activity?.showReadCalendarList()
    }


    @VMProperty(name = 338223408)
    fun onShowWriteCalendarAutoSyncList(newValue: Variant) {
        LogHelper.logInfo("onShowCalendarAutoSyncList $newValue")
        val data = newValue.asMap()
        val calendarAccounts: ArrayList<CalendarAccount> = ArrayList()
        // Expected shape: a sections list whose maps each hold an items list of maps with id,
        // title and checked; two sections of 2 and 3 items give 5 accounts in that order.
        val sections = data["sections"].asList()
        for (section in sections.indices) {
            val items = sections[section].asMap()["items"].asList()
            for (item in items.indices) {
                val map = items[item].asMap()
                val account = CalendarAccount()
                // The item id goes into displayName and its title into accountName.
                account.displayName = map.getString("id")
                account.accountName = map.getString("title")
                account.syncEnabled = map.getBoolean("checked")
                calendarAccounts.add(account)
            }
        }
        // An empty sections list still reaches the activity, as an empty account list.
        activity?.showSyncToCalendarList(calendarAccounts)
    }

    override val viewModelType: Int get() = 754203152
}
