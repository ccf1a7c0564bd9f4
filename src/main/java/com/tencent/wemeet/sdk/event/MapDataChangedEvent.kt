/*
 * Event carrying a Variant.Map, readable in-module directly or through getData.
 */
package com.tencent.wemeet.sdk.event

import com.tencent.wemeet.sdk.appcommon.Variant

class MapDataChangedEvent(internal val data: Variant.Map) {
    fun getData(): Variant.Map {
        return data
    }
}
