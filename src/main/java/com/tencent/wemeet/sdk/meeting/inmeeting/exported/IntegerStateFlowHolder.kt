package com.tencent.wemeet.sdk.meeting.inmeeting.exported

import com.tencent.wemeet.sdk.provider.StateFlowProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the given StateFlow unchanged through StateFlowProvider.
 */
class IntegerStateFlowHolder(private val stateFlow: StateFlow<Int>) : StateFlowProvider<Int> {
    override fun getStateFlow() = stateFlow
}
