/*
 * Passes every angle collected from the flow to handleOrientation, suspending the emitter until it
 * finishes.
 */
package com.tencent.wemeet.module.video.view

import kotlinx.coroutines.flow.FlowCollector

internal class OrientationFlowCollector constructor(
    private val listener: ScreenOrientationListener
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        listener.handleOrientation(value)
    }

}
