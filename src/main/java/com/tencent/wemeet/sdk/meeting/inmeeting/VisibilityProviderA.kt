/*
 * A Supplier that hands back the value, possibly null, fixed at construction.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.provider.Supplier

class VisibilityProviderA(private val value: Any?): Supplier<Any?> {
    override fun get(): Any? {
        return value
    }
}
