/*
 * Holds a Variant.Map given at construction and returns it unchanged from getData.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.appcommon.Variant

internal class VariantMapHolder(private var data: Variant.Map) {

    fun getData(): Variant.Map {
        return data
    }

}
