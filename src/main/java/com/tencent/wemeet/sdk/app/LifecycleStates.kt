/*
 * Maps an ordinal read from a parcel back to its Lifecycle.State, throwing
 * IllegalArgumentException for any ordinal outside the enum.
 */
package com.tencent.wemeet.sdk.app

import androidx.lifecycle.Lifecycle

fun stateFromOrdinal(ordinal: Int): Lifecycle.State = findStateByOrdinal(ordinal)

private fun findStateByOrdinal(ordinal: Int): Lifecycle.State {
    return Lifecycle.State.values().find { it.ordinal == ordinal } ?: throw IllegalArgumentException(
        "illegal lifecycle state: $ordinal"
    )
}
