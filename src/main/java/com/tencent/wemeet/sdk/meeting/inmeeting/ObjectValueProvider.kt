/*
 * Supplier that returns the value fixed at construction on each get.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.provider.Supplier

class ObjectValueProvider(private val value: Any?) : Supplier<Any?> {
    override fun get() = value
}
