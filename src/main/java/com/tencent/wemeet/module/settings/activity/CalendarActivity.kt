/*
 * Runs the calendar sync settings screen, which has a sync switch, a list of local calendar
 * accounts and a single-select list of calendars to sync into. Turning the switch on checks
 * calendar permission first and asks for it when it is missing. Each change made through the
 * switch listener goes through setCalendarSwitch, which stores the flag in CalendarManager,
 * updates the switch and passes the state to calendarView. The other public methods set texts and
 * show or hide the screen's sections. Both lists are ordered by CalendarAccountComparator, and the
 * loaded account list is saved back to CalendarManager in onDestroy.
 */
package com.tencent.wemeet.module.settings.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.CalendarSettingBinding
import com.tencent.wemeet.module.settings.view.CalendarAccountAdapter
import com.tencent.wemeet.module.settings.view.SingleSelectCalendarAdapter
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.settings.calendar.CalendarAccount
import com.tencent.wemeet.sdk.meeting.settings.calendar.CalendarManager
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.CalendarAccountRepository
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.view.setCheckedChangeListener

import java.util.Collections
import java.util.Comparator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getLayoutId hands this id to BaseActivity, and initContentView then sets binding.root as the
 * content view.
 */
class CalendarActivity(private val layoutId: Int = R.layout.wm_settings_activity_calendar) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId
    private lateinit var binding: CalendarSettingBinding
    /**
     * This stays null until showReadCalendarList has finished loading, so onDestroy saves nothing
     * if the list was never shown.
     */
    private var readCalendarAdapter: CalendarAccountAdapter? = null
    val useDefaultStyle: Boolean = true

    fun initTitleBar() {
        binding.headerView.setDefaultAction(this)
    }

    override fun initContentView() {
        super.initContentView()
        // binding is lateinit, so any member that reads it before this assignment throws.
        binding = CalendarSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onInitViews() {
        super.onInitViews()
        initTitleBar()
        // The title bar is set up before this check, so the header action is in place even when
        // the method returns early, but the switch listeners are attached only after the check
        // passes.
        if (!isInitialized()) return
        initCalendarLayout()
    }

    /**
     * 初始化日历同步控件
     */
    private fun initCalendarLayout() {
        binding.meetingToCalendarSwitchText.setText(R.string.wm_meeting_sync_calendar_local_calendar)
        // When the switch is turned on without permission, the request's result decides the final
        // state: a denial calls setCalendarSwitch(false), which turns the switch back off.
        binding.meetingToCalendarSwitch.setCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 判断日历权限
                if (CalendarManager.checkHasCalendarPermission()) {
                    setCalendarSwitch(true)
                } else {
                    requestCalendarPermission { granted ->
                        setCalendarSwitch(granted)
                    }
                }
            } else {
                setCalendarSwitch(false)
            }
        }
        binding.autoSyncUpdateButton.setOnClickListener {
            // The button only asks calendarView to refresh and does not change the switch or the
            // stored flag.
            binding.calendarView.dispatchRefresh()
        }
    }

    fun updateCalendarSwitch(isChecked: Boolean) {
        val hasPermission = CalendarManager.checkHasCalendarPermission()
        // The stored flag and the switch are both forced off when calendar permission is missing,
        // even if isChecked is true. The real permission state is still reported.
        CalendarManager.setSwitchEnabled(isChecked && hasPermission)
        binding.meetingToCalendarSwitch.isChecked = isChecked && hasPermission
        CalendarManager.refreshPermissionState()
    }

    private fun setCalendarSwitch(checked: Boolean) {
        // The flag is stored before calendarView is told, so calendarView sees the new value if it
        // reads CalendarManager.
        CalendarManager.setSwitchEnabled(checked)
        binding.meetingToCalendarSwitch.isChecked = checked
        binding.calendarView.dispatchSwitchStatus(checked)
    }

    fun setTitle(txt: String) {
        binding.headerView.setMiddleText(txt)
    }

    fun setHeaderText(title: String, desc: String) {
        binding.meetingToCalendarText.text = title
        binding.meetingToCalendarContentText.text = desc
    }

    /**
     * One flag controls all three views, and the texts are written even when the section is
     * hidden.
     */
    fun showAccountSection(show: Boolean, title: String, desc: String) {
        binding.meetingToCalendarLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.meetingToCalendarTipsText.visibility = if (show) View.VISIBLE else View.GONE
        binding.meetingToCalendarTipsDescText.visibility = if (show) View.VISIBLE else View.GONE
        binding.meetingToCalendarTipsText.text = title
        binding.meetingToCalendarTipsDescText.text = desc
    }

    fun showCalendarSection(show: Boolean, title: String, desc: String) {
        binding.autoSyncLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.autoSyncTipsText.visibility = if (show) View.VISIBLE else View.GONE
        binding.autoSyncTipsDescText.visibility = if (show) View.VISIBLE else View.GONE
        binding.autoSyncTipsText.text = title
        binding.autoSyncTipsDescText.text = desc
    }

    /**
     * Only the outer layout is shown or hidden here, and desc becomes the update button's label.
     */
    fun showNoticeSection(show: Boolean, title: String, desc: String) {
        binding.autoSyncUpdateTipsLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.autoSyncUpdateTipsTitle.text = title
        binding.autoSyncUpdateButton.text = desc
    }

    /**
     * Without permission this returns without doing anything, so any list already shown and
     * readCalendarAdapter stay as they were.
     */
    fun showReadCalendarList() {
        // 判断日历权限
        if (CalendarManager.checkHasCalendarPermission()) {
            // The list is loaded in the activity's lifecycleScope, which is cancelled at destroy.
            lifecycleScope.launch(Dispatchers.Main) {
                // Reading, sorting and loadAccounts run on IO, and the result comes back to Main,
                // where the adapter and RecyclerView are set up.
                val localAccountList = withContext(Dispatchers.IO) {
                    // 读取本地日历账户
                    val accountList = CalendarAccountRepository.getCalendarAccounts()
                    // The list is sorted in place before CalendarManager receives it, so
                    // loadAccounts gets it in comparator order.
                    Collections.sort(accountList, CalendarAccountComparator)
                    CalendarManager.loadAccounts(accountList)
                }
                // 更新列表显示新数据
                readCalendarAdapter = CalendarAccountAdapter(localAccountList, this@CalendarActivity) { account ->
                    LogHelper.logInfo("click item $account")
                    binding.calendarView.dispatchRefresh()
                }
                val manager = LinearLayoutManager(this@CalendarActivity)
                binding.meetingToCalendarRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                binding.meetingToCalendarRecyclerView.layoutManager = manager
                binding.meetingToCalendarRecyclerView.adapter = readCalendarAdapter
            }
        }

    }

    fun showSyncToCalendarList(accountList: ArrayList<CalendarAccount>) {
        binding.autoSyncSwitchText.setText(R.string.wm_meeting_sync_calendar_local_calendar)
        val manager = LinearLayoutManager(this)
        // The caller's own list is reordered in place.
        Collections.sort(accountList, CalendarAccountComparator)
        binding.autoSyncRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.autoSyncRecyclerView.layoutManager = manager
        binding.autoSyncRecyclerView.adapter = SingleSelectCalendarAdapter(accountList, this) { account ->
            LogHelper.logInfo("click item $account")
            // Only the display name of the clicked account is passed on to calendarView.
            binding.calendarView.dispatchSelectedCalendar(account.displayName)
        }
        // This shows the section the same way as showCalendarSection(true, ...), but it leaves the
        // tip texts unchanged.
        binding.autoSyncLayout.visibility = View.VISIBLE
        binding.autoSyncTipsText.visibility = View.VISIBLE
        binding.autoSyncTipsDescText.visibility = View.VISIBLE
    }

    /**
     * 日历权限
     */
    private fun requestCalendarPermission(function: (Boolean) -> Unit) {
        val appName = AppNameProvider.getSelfAppLabel(this)
        val rationale = getString(R.string.wm_qrcode_use_calendar_permission_setting_rationale, appName)

        val setting = getString(R.string.wm_qrcode_use_calendar_permission_setting)
        // The callback receives whether permission was granted, and initCalendarLayout passes that
        // result straight to setCalendarSwitch.
        requestPermissionWithRationale("android.permission-group.CALENDAR", rationale, setting, PermissionResultCallback(function))
    }

    override fun onStop() {
        super.onStop()
        if (!isInitialized()) return
    }

    override fun onPause() {
        super.onPause()
        if (!isInitialized()) return
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isInitialized()) return
        // Only the read list's items are saved, and this happens after super.onDestroy.
        val accountList = readCalendarAdapter?.items
        if (accountList == null) return
        CalendarManager.saveAccounts(accountList)
    }

    object CalendarAccountComparator : Comparator<CalendarAccount> {
        override fun compare(leftBean: CalendarAccount, rightBean: CalendarAccount): Int {
            // The ranks run from 1 to 4, so the subtraction cannot overflow. An exchange account
            // compared with a local one gives 1 - 4 = -3, so the exchange account is placed first.
            return getSortOrder(leftBean) - getSortOrder(rightBean)
        }

        private fun getSortOrder(account: CalendarAccount): Int {
            return when {
                account.accountEmail.contains("exchange") -> 1
                account.accountEmail.contains("google") -> 2
                account.accountEmail.contains("local") -> 4
                else -> 3
            }
        }
    }
}
