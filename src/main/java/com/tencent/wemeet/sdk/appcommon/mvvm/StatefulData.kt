/*
 * Wraps a Variant map: the integer state is read eagerly, the "data" entry only on first access,
 * and destructuring yields (state, data).
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.Variant

class StatefulData(private val statefulData: Variant.Map) {
    val state: Int = statefulData.getInt("state")

    val data: Variant by lazy { statefulData["data"] }

    operator fun component1(): Int = state

    operator fun component2(): Variant = data
}
