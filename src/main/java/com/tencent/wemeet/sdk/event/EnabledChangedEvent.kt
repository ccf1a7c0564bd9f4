/*
 * Immutable event carrying the new enabled flag after a change.
 */
package com.tencent.wemeet.sdk.event

class EnabledChangedEvent(private val enabled: Boolean) {
    fun getEnabled(): Boolean {
        return enabled
    }
}
