package com.tencent.wemeet.sdk.meeting.inmeeting.exported

import com.tencent.wemeet.sdk.provider.StateFlowProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the given StateFlow unchanged through StateFlowProvider.
 */
class BooleanStateFlowHolder(private val stateFlow: StateFlow<Boolean>) : StateFlowProvider<Boolean> {
    override fun getStateFlow() = stateFlow
}
