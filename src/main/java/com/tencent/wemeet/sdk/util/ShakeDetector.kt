/*
 * Detects a shake from accelerometer events and calls OnShakeListener.onShake. start registers
 * once, and a repeat call is ignored until stop clears sensorManager. onSensorChanged drops events
 * arriving within 20 ms of the last accepted one and removes gravity from z. It counts a shake
 * when an axis goes beyond 1.33 g (about 13.04 m/s²) and its stored value on that axis is zero or
 * of the opposite sign. checkShakeCompleted fires after 8 × sensitivity counted shakes and resets
 * after 3 s without one.
 */
package com.tencent.wemeet.sdk.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 摇晃检测
 */
class ShakeDetector(private val mShakeListener: OnShakeListener, private val sensitivity: Int = 1) : SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var lastEventTime: Long = 0
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    private var shakeCount = 0
    private var lastShakeTime: Long = 0

    private val gVerificationThreshold = 8
    private val shakerThreshold = 1.33f * SensorManager.GRAVITY_EARTH

    fun start(manager: SensorManager) {
        LogTag.DEFAULT
        if (this.sensorManager != null) {
            LogTag.DEFAULT
            return
        }
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (sensor != null) {
            this.sensorManager = manager
            // -1 makes the first event's timestamp gap huge, so that event always passes the
            // interval check.
            lastEventTime = -1
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
            lastShakeTime = 0
            reset()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "start sucess.", null, "unknown_file", "unknown_method", 0)
        } else {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "start fail.", null, "unknown_file", "unknown_method", 0)
        }
    }

    fun stop() {
        LogTag.DEFAULT
        val sensorManager = this.sensorManager
        if (sensorManager != null) {
            sensorManager.unregisterListener(this)
            this.sensorManager = null
        }
    }

    private fun reset() {
        shakeCount = 0
        lastX = 0f
        lastY = 0f
        lastZ = 0f
    }

    private fun exceedsThreshold(value: Float): Boolean = abs(value) > shakerThreshold

    private fun recordShake(timestamp: Long) {
        lastShakeTime = timestamp
        shakeCount++
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        // Timestamps are nanoseconds. Example: after an event accepted at 0 ms, one at 10 ms is
        // dropped and one at 25 ms is accepted.
        val crazyTimestamp = sensorEvent.timestamp - lastEventTime < SHAKE_INTERVAL_NANOS
        if (crazyTimestamp) {
            return
        }
        val x = sensorEvent.values[0]
        val y = sensorEvent.values[1]
        val z = sensorEvent.values[2] - SensorManager.GRAVITY_EARTH
        lastEventTime = sensorEvent.timestamp
        // Only one axis can count per event, checked in x, y, z order. Example: lastX = 14 and x =
        // -14 gives a product below 0, so it counts and lastX becomes -14. A following x = -15
        // gives a positive product and does not count on x.
        if (exceedsThreshold(x) && lastX * x <= 0f) {
            recordShake(sensorEvent.timestamp)
            lastX = x
        } else if (exceedsThreshold(y) && lastY * y <= 0f) {
            recordShake(sensorEvent.timestamp)
            lastY = y
        } else if (exceedsThreshold(z) && lastZ * z <= 0f) {
            recordShake(sensorEvent.timestamp)
            lastZ = z
        }

        checkShakeCompleted(sensorEvent.timestamp)
    }

    private fun checkShakeCompleted(timestamp: Long) {
        // sensitivity 1 needs 8 shakes and 2 needs 16. A sensitivity of 0 makes the target 0, so
        // every accepted event fires.
        if (shakeCount >= gVerificationThreshold * sensitivity) {
            reset()
            mShakeListener.onShake()
        }
        // This runs even right after firing. Since the initial lastShakeTime is 0, events before
        // any shake reset the state once the sensor clock passes 3 s.
        if (timestamp - lastShakeTime > SHAKE_TIMEOUT_NANOS) {
            reset()
        }
    }

    companion object {
        private val SHAKE_INTERVAL_NANOS = TimeUnit.NANOSECONDS.convert(20, TimeUnit.MILLISECONDS)
        private val SHAKE_TIMEOUT_NANOS = TimeUnit.NANOSECONDS.convert(3, TimeUnit.SECONDS)
    }

    interface OnShakeListener {
        fun onShake() {
            LogTag.DEFAULT
        }
    }
}
