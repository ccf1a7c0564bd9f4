/*
 * View bound to a stateful view model that drives a calendar-permission guide sheet. The model
 * pushes UI data to initUiData, which builds and shows the sheet. The model asks for permission
 * through requestPermission and closes the sheet through dismiss. Results go back through
 * viewModel.handle, and closing the sheet finishes the hosting activity.
 */
package com.tencent.wemeet.module.settings.activity

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.settings.calendar.CalendarManager
import com.tencent.wemeet.sdk.util.AppNameProvider

/**
 * 引导用户前往系统设置打开日历读写权限
 */
@WemeetModule(name = "settings")
class CalendarSettingGuideView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    MVVMView<StatefulViewModel> {

    var calendarSettingGuideActionSheet: CalendarSettingGuideSheet? = null

    override val viewModelType: Int get() = 411471250

    @VMProperty(name = 102400)
    fun initUiData(newValue: Variant.Map) {
        // Each delivery of this property builds a new sheet and replaces the stored reference. The
        // sheet's content action reports to the model with an empty map.
        calendarSettingGuideActionSheet = CalendarSettingGuideSheet(activity, this)
        calendarSettingGuideActionSheet?.setContent(newValue) {
            viewModel.handle(217677306, Variant().asMap())
        }
        calendarSettingGuideActionSheet?.setDismissListener {
            // The guard stops finish from being called again when the activity is already
            // finishing.
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        calendarSettingGuideActionSheet?.show()
    }

    @VMProperty(name = 102401)
    fun requestPermission() {
        // 已有日历权限则直接回传授权结果
        if (CalendarManager.checkHasCalendarPermission()) {
            val variant = Variant.CREATOR.ofMap()
            variant.set("granted", true)
            viewModel.handle(653033432, variant)
            return
        }
        // This cast throws ClassCastException unless the view is hosted in
        // CalendarSettingGuideActivity.
        val screen = activity as CalendarSettingGuideActivity
        val appName = AppNameProvider.getSelfAppLabel(screen);
        val content = screen.getString(R.string.wm_use_calendar_permission_setting_rationale, appName)
        val setting = screen.getString(R.string.wm_use_calendar_permission_setting)
        // The already-granted path and this callback both report under the same action code with a
        // "granted" key, so the model sees one result shape.
        CalendarManager.requestCalendarPermission(screen, content, setting) { onGranted ->
            val variant = Variant.CREATOR.ofMap()
            variant.set("granted", onGranted)
            viewModel.handle(653033432, variant)
        }
    }

    @VMProperty(name = 102402)
    fun dismiss() {
        calendarSettingGuideActionSheet?.dismiss()
    }

}
