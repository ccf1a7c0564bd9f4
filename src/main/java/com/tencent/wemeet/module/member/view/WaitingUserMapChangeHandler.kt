/*
 * On a map property change, stores newValue.copy() as the waiting room adapter's pendingItem and
 * logs it, without refreshing the adapter.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WaitingUserMapChangeHandler(private val adapter: WaitingRoomTabView.WaitingRoomAdapter): StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        adapter.pendingItem = newValue.copy()
        // Logs pendingItem after it is set, so the log shows the stored map.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MembersVm_kWaitingUserActionUiData ${adapter.pendingItem}", null, "unknown_file", "unknown_method", 0)
    }
}
