/*
 * Immutable event carrying one disabled flag for receivers to read.
 */
package com.tencent.wemeet.sdk.event

class DisabledStateEvent(private val disabled: Boolean) {
    fun getDisabled(): Boolean {
        return disabled
    }
}
