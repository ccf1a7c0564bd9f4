/*
 * Wraps a given Boolean StateFlow and hands it back unchanged through FlowProvider2's
 * getStateFlow.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.exported

import com.tencent.wemeet.sdk.provider.FlowProvider2
import kotlinx.coroutines.flow.StateFlow

class BooleanStateFlowHolder(private val stateFlow: StateFlow<Boolean>) : FlowProvider2<Boolean> {
    override fun getStateFlow() = stateFlow
}
