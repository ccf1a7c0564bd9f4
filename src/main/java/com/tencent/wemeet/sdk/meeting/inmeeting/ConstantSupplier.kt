/*
 * Supplier whose get() returns the value given at construction on every call.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.provider.Supplier

class ConstantSupplier(private val value: Any) : Supplier<Any> {
    override fun get(): Any = value
}
