/*
 * Turns sensor listening on or off through SensorHelper, following an enabled flag and the
 * lifecycle. onPause and onDestroy stop listening but keep the flag, so onResume starts listening
 * again only while it is still enabled.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context

internal class ProximityController(context: Context) {

    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        updateSensor()
    }

    private val sensorHelper = SensorHelper(context)

    fun onPause() {
        release()
    }

    fun onResume() {
        updateSensor()
    }

    fun onDestroy() {
        release()
    }

    private fun updateSensor() {
        if (enabled) {
            acquireSensor()
        } else {
            release()
        }
    }

    private fun acquireSensor() {
        sensorHelper.setListening(true)
    }

    private fun release() {
        sensorHelper.setListening(false)
    }
}
