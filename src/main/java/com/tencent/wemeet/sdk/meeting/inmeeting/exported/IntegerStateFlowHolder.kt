/*
 * Hands a nullable-Int StateFlow back unchanged through FlowProvider2, so consumers may receive
 * null values.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.exported

import com.tencent.wemeet.sdk.provider.FlowProvider2
import kotlinx.coroutines.flow.StateFlow

class IntegerStateFlowHolder(private val stateFlow: StateFlow<Int?>) : FlowProvider2<Int?> {
    override fun getStateFlow() = stateFlow
}
