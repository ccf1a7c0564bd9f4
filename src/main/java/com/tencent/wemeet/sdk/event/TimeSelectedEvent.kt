/*
 * Event carrying a Variant.Map of selected times, returned unchanged by its getter.
 */
package com.tencent.wemeet.sdk.event

import com.tencent.wemeet.sdk.appcommon.Variant

class TimeSelectedEvent(private val selectedTimes: Variant.Map) {
    fun getSelectedTimes(): Variant.Map = selectedTimes
}
