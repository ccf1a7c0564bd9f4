/*
 * Forwards a calendar permission result to the home view's view model as action 17 with a boolean
 * "result", and records statistics about the rationale dialog. Grant and deny clicks are counted
 * only once the shared flag shows the rationale appeared, so onRationaleShown must run before the
 * result callbacks for those events to be recorded.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity.PermissionCallback
import com.tencent.wemeet.sdk.util.log.LogHelper
import kotlin.jvm.internal.Ref

class CalendarPermissionCallback(private val rationaleShown: Ref.BooleanRef, private val statisticsParams: MutableMap<String, String>, private val homeMainView: HomeMainView) : PermissionCallback {
    fun onRationaleDialogClicked(isPositive: Boolean) {
        LogHelper.logDebug("onRationaleDialogClicked: $isPositive")
        // Only a positive answer is recorded; a negative one is just logged.
        if (isPositive) {
            Statistics.stat("mainpage_calendarpermdescrpop_calendarpermpop_null_null_null_explore", statisticsParams)
        }
    }

    override fun onRationaleShown() {
        // Nothing here clears the flag, so it stays true for every later result that shares this
        // reference.
        rationaleShown.element = true
        Statistics.stat("mainpage_calendarpermdescrpop_null_null_null_null_explore", statisticsParams)
    }

    override fun onGranted(permission: String) {
        if (rationaleShown.element) {
            Statistics.stat("mainpage_calendarpermdescrpop_null_yes_null_null_click", statisticsParams)
        }
        homeMainView.getViewModel().handle(17, Variant.ofMap("result" to true))
    }

    override fun onDenied(permission: String, isPermanent: Boolean) {
        if (rationaleShown.element) {
            Statistics.stat("mainpage_calendarpermdescrpop_null_no_null_null_click", statisticsParams)
        }
        homeMainView.getViewModel().handle(17, Variant.ofMap("result" to false))
    }
}
