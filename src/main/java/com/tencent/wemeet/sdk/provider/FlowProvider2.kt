/*
 * Declares a single accessor exposing a StateFlow of T, which always holds a current value.
 */
package com.tencent.wemeet.sdk.provider

import kotlinx.coroutines.flow.StateFlow

interface FlowProvider2<T> {
    fun getStateFlow(): StateFlow<T>
}
