/*
 * Derives the device's physical rotation from accelerometer readings and reports rotation changes
 * and a portrait-lock request to a service. The constructor subscribes a SensorEnableCallback,
 * which starts or stops sensor delivery. Magnetic readings are stored, and each accelerometer
 * reading launches getOrientation on the main-immediate scope. getOrientation processes one sample
 * in eleven and keeps sample, lock and last-rotation state across calls. unsubscribeAll stops the
 * sensors, drops the subscription and cancels pending work.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.video

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.logi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

class SensorOrientationController constructor(mContext: BaseActivity) : SensorEventListener, CoroutineScope {

    @Suppress("PropertyName")
    internal var enabled = false

    private var sampleCount = 0
    /**
     * Counts consecutive processed samples that call for a portrait lock. The lock call is sent
     * once when the count reaches 3. The count then moves to 4 and stays there until a non-lock
     * sample resets it.
     */
    private var lockCount = 0

    private var service: Service? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope: CoroutineScope = MainImmediateScope()

    /**
     * -1 matches no computed rotation, so the first processed sample that crosses a threshold
     * always reports its rotation.
     */
    private var mLastRotation = -1
    private val activity = mContext
    internal val sensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    internal val magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    internal val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    private val rotationMatrix = FloatArray(9)
    private var geomagneticValues = FloatArray(3)

    init {
        initialize()
    }

    private fun initialize() {
        // Without all three, no subscription is made, so the sensors can never be enabled through
        // the service.
        if (sensorManager == null || magneticSensor == null || accelerometer == null) {
            logi("Create SensorOrientationController failed.", tag = LogTag.DEFAULT)
            return
        }

        service = ModuleRuntime.getApp().getService(7)
        service?.subscribe(
            0,
            SensorEnableCallback(this)
        )
    }

    fun unsubscribeAll() {
        sensorManager?.unregisterListener(this)
        service?.unsubscribeAll()
        cancel()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        when (event?.sensor?.type) {
            Sensor.TYPE_MAGNETIC_FIELD -> {
                geomagneticValues = event.values
            }
            Sensor.TYPE_ACCELEROMETER -> {
                launch {
                    getOrientation(event.values)
                }
            }
            else -> {

            }
        }
    }

    private suspend fun getOrientation(values: FloatArray) {
        if (sampleCount < 10) {
            // 跳过前 10 次采样，第 11 次时处理并重新计数
            sampleCount++
            return
        } else {
            sampleCount = 0
        }

        SensorManager.getRotationMatrix(
            rotationMatrix, null,
            values, geomagneticValues
        )

        // Example: values (-3.0, 8.0) give gX -0.3, gY 0.8 and disCore 0.5, so rotation is 0
        // because gY is positive. Values (-8.0, 2.0) give disCore -0.6, so rotation is 270 and the
        // sample is a lock candidate.
        val gX = values[0] * 0.1
        val gY = values[1] * 0.1

        var newRotation = mLastRotation

        // A disCore between -0.15 and 0.15 keeps the previous rotation, so small tilts around the
        // diagonal do not switch it.
        val disCore = abs(gY) - abs(gX)

        if (disCore >= 0.15) {
            newRotation = if (gY < 0) 180 else 0
        } else if (disCore <= -1 * 0.15) {
            newRotation = if (gX < 0) 270 else 90
        }

        // A lock is wanted only for a clear sideways tilt. It is cancelled when system
        // auto-rotation is on, or when auto-rotation is off and the display is at rotation 0.
        var shouldPortraitLock = disCore < -0.4

        val accelerometerRotationOn =
            Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
        if (accelerometerRotationOn) {
            shouldPortraitLock = false
        } else {
            val orientation = withContext(Dispatchers.Default) {
                activity.windowManager.defaultDisplay.rotation
            }
            if (orientation == 0) { // vertical
                shouldPortraitLock = false
            }
        }
        if (shouldPortraitLock) {
            if (lockCount < 3) {
                lockCount++
            } else if (lockCount == 3) {
                service?.call(
                    0,
                    Variant.ofMap().apply {
                        set("PortraitLock", shouldPortraitLock)
                    })
                lockCount++
            }
        } else {
            lockCount = 0
        }

        if (mLastRotation != newRotation) {
            logi(
                "rotation change newRotation: $newRotation gX: $gX gY: $gY disCore : $disCore lockCount: $lockCount",
                tag = LogTag.DEFAULT
            )
            service?.call(
                0,
                Variant.ofMap().apply { set("rotation", newRotation) })

            mLastRotation = newRotation
        }
    }
}
