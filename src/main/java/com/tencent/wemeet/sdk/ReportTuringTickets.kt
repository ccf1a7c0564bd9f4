/*
 * Initializes the Turing service wrapper when needed, reads its risk-detect response and id, and
 * reports them as tickets to the application view model together with the is_first flag.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.turing.WmTuringServiceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reportTuringTickets(isFirst: Boolean) {
    // Initialization is skipped if the wrapper already reports itself initialized. Otherwise it
    // runs on the Default dispatcher.
    if (!WmTuringServiceWrapper.initialized) {
        withContext(Dispatchers.Default) {
            WmTuringServiceWrapper.init(AppGlobals.application)
        }
    }

    val turingResp = WmTuringServiceWrapper.getTuringRiskDetectResp(AppGlobals.application)
    val turingId = WmTuringServiceWrapper.getId(AppGlobals.application)

    Variant.CREATOR.ofMap("is_first" to isFirst).apply {
        // Without an id, only is_first is sent. With an id, each missing ticket or token becomes
        // an empty string.
        if (turingId != null) {
            set("openid_ticket", turingId.ak() ?: "")
            set("aid_ticket", turingId.aj() ?: "")
            set("taid_ticket", turingId.ai() ?: "")
            set("turing_token", turingResp?.aq() ?: "")
        }
    }.let {
        // action 42: report the collected turing tickets
        AppInitializer.applicationVm.handle(42, it)
    }
}
