/*
 * Turns accelerometer samples into one debug trigger. start registers this object with the given
 * SensorManager, and each sample's magnitude in multiples of gravity must pass a threshold.
 * Samples that pass and are at least a gap apart are timestamped in a deque that a sliding window
 * trims. stop unregisters and forgets those timestamps, so shakes never count across a stop and a
 * later start.
 */
package com.tencent.wemeet.sdk

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import com.tencent.wemeet.sdk.util.DebugTrigger
import kotlin.math.sqrt

/**
 * Watches the accelerometer while started and tells [listener] when the device is shaken
 * [SHAKE_COUNT] times within [SHAKE_WINDOW_MS].
 */
class SensorMonitor(private val listener: DebugTrigger.Listener) : SensorEventListener {

    private var sensorManager: SensorManager? = null
    private val shakeTimes = ArrayDeque<Long>()

    fun start(sensorManager: SensorManager) {
        // Stopping first keeps a repeated start from leaving an old registration live; with no
        // accelerometer the monitor simply stays stopped.
        stop()
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
        this.sensorManager = sensorManager
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        shakeTimes.clear()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // At rest this is about 1; a sample of (0, 0, 30) m/s² gives about 3.06 and counts.
        val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        if (gForce < SHAKE_THRESHOLD_G) return
        val now = SystemClock.elapsedRealtime()
        // Samples of one shake come in bursts; only the first of a burst counts.
        if (shakeTimes.isNotEmpty() && now - shakeTimes.last() < SHAKE_GAP_MS) return
        shakeTimes.addLast(now)
        // Shakes at 0, 1000 and 2500 ms trigger; at 0, 1000 and 3500 ms the first is dropped and
        // two remain. The newest entry always stays, so first() never sees an empty deque.
        while (now - shakeTimes.first() > SHAKE_WINDOW_MS) shakeTimes.removeFirst()
        if (shakeTimes.size >= SHAKE_COUNT) {
            shakeTimes.clear()
            listener.onTriggered()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private const val SHAKE_THRESHOLD_G = 2.5f
        private const val SHAKE_GAP_MS = 300L
        private const val SHAKE_WINDOW_MS = 3000L
        private const val SHAKE_COUNT = 3
    }
}
