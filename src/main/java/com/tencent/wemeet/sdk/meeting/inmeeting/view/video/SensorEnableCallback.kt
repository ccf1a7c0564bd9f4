/*
 * Reacts to an enable event from the service by registering or unregistering the controller as the
 * listener for its magnetic and accelerometer sensors, keeping the controller's enabled flag in
 * step.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.video

import android.hardware.SensorManager
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant

internal class SensorEnableCallback(val owner: SensorOrientationController) :
    Service.OnEventCallback {
    override fun onEvent(params: Variant.Map) {
        val enable = params["enable"].asBoolean()
        // Acting only on a change keeps repeated identical events from re-registering an active
        // listener or unregistering an idle one.
        if (owner.enabled != enable) {
            if (enable) {
                owner.sensorManager?.registerListener(
                    owner,
                    owner.magneticSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                owner.sensorManager?.registerListener(
                    owner,
                    owner.accelerometer,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            } else {
                owner.sensorManager?.unregisterListener(owner)
            }
            owner.enabled = enable
        }
    }
}
