package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * Forwards each application state map to this AppInitializer's onStateChanged.
 */
internal class CreateApplicationVmStateListener(
    private val receiver: AppInitializer
) : (Variant.Map) -> Unit {
    override fun invoke(state: Variant.Map) {
        with(receiver) {
            onStateChanged(state)
        }
    }
}
