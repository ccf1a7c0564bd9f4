package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.provider.ValueProvider

/**
 * Returns the value it was built with, including null.
 */
class SecondObjectValueProvider(private val value: Any?) : ValueProvider {
    override fun provide() = value
}
