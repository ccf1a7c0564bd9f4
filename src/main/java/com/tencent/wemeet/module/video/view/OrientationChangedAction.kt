/*
 * Pushes an orientation into the listener's state flow. The first call creates the flow and
 * suspends while collecting it; later calls only replace its value.
 */
package com.tencent.wemeet.module.video.view

import kotlinx.coroutines.flow.MutableStateFlow

private class OrientationChangedAction(
    private val listener: ScreenOrientationListener,
    private val orientation: Int
) {

    suspend operator fun invoke() {
        if (listener.orientationFlow == null) {
            listener.orientationFlow = MutableStateFlow(orientation)
            listener.orientationFlow?.collect(OrientationFlowCollector(listener))
        } else {
            listener.orientationFlow?.value = orientation
        }
    }
}
