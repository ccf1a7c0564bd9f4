/*
 * Reacts to a change in a list property of a stateful view model by logging the new list and
 * redrawing the whole waiting room adapter.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WaitingUserListChangeHandler(private val adapter: WaitingRoomTabView.WaitingRoomAdapter): StatefulViewModel.ListPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.List, oldValue: Variant.List) {
        // Logged at LEVEL_INFO with the whole new list inlined into the message.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MembersVm_kWaitingUserUpdate (notifyDatasetChanged$newValue", null, "unknown_file", "unknown_method", 0)
        // oldValue is never read, so no diff is made and every row is rebound.
        adapter.notifyDataSetChanged()
    }
}
