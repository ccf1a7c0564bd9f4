/*
 * Answers a calendar permission request that arrives as a map property change. The handler copies
 * the new map, sets its "granted" entry, and hands the copy back to the view model under one fixed
 * event number. If permission is already held, the reply goes out at once. Otherwise the reply
 * waits for the user's answer to a prompt shown through the hosting BaseActivity.
 */
package com.tencent.wemeet.module.invite.viewmodel

import android.content.Context

import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.settings.calendar.CalendarManager
import com.tencent.wemeet.sdk.util.AppNameProvider

/**
 * 添加日历权限请求事件回调
 */
class CalendarPermissionHandler(
    private val viewModel: InviteViewModel,
    private val context: Context
) : StatefulViewModel.MapPropChangedHandler {

    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        // The copy leaves newValue untouched while "granted" is added; the permission callback
        // below writes into this same copy later.
        val result = newValue.copy()
        if (CalendarManager.checkHasCalendarPermission()) {
            result["granted"] = true
            viewModel.handle(507839960, result)
        } else {
            val activity = context as? BaseActivity
            // Without a BaseActivity nothing can show the prompt, so the request is answered as
            // denied straight away.
            if (activity == null) {
                result["granted"] = false
                viewModel.handle(507839960, result)
                return
            }
            activity.let {
                val appName =
                    AppNameProvider.getSelfAppLabel(it)
                CalendarManager.requestCalendarPermission(
                    it,
                    it.getString(
                        R.string.wm_use_calendar_permission_setting_rationale,
                        appName
                    ),
                    it.getString(R.string.wm_use_calendar_permission_setting),
                    { granted: Boolean ->
                        result["granted"] = granted
                        viewModel.handle(507839960, result)
                    }
                )
            }

        }

    }
}
