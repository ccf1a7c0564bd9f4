/*
 * Event wrapping a Variant.Map value that receivers read through getValue.
 */
package com.tencent.wemeet.sdk.event

import com.tencent.wemeet.sdk.appcommon.Variant

class MapUpdateEvent(private val value: Variant.Map) {
    fun getValue(): Variant.Map {
        return value
    }
}
