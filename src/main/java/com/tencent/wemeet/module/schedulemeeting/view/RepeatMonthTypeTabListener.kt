/*
 * On tab selection, reads month_type from the monthTypeList entry at the tab's position and stores
 * it in monthType. That type's views are then shown, and only then is the value sent to the view
 * model. Reselecting or unselecting does nothing.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.google.android.material.tabs.TabLayout
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class RepeatMonthTypeTabListener constructor(internal val view: PeriodMeetingCustomRepeatView) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // 先切换到新的 monthType，再 updateUi，最后推送事件
        view.monthType = view.monthTypeList[tab.position]["month_type"].asInt()
        view.showMonthViews(view.monthType)
        view.viewModel.handle(796289, Variant.ofInt(view.monthType))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
