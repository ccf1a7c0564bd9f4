/*
 * Exposes a given Flow of Int through FlowProvider's getFlow, returning the same instance.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.exported

import com.tencent.wemeet.sdk.provider.FlowProvider
import kotlinx.coroutines.flow.Flow

class IntegerFlowHolder(private val flow: Flow<Int>) : FlowProvider<Int> {
    override fun getFlow() = flow
}
