/*
 * Declares a single accessor through which an implementer hands out a Flow of T values.
 */
package com.tencent.wemeet.sdk.provider

import kotlinx.coroutines.flow.Flow

interface FlowProvider<T> {
    fun getFlow(): Flow<T>
}
