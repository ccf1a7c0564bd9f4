/*
 * Uses the accelerometer and proximity sensor to decide when to hold a proximity screen-off wake
 * lock. setListening(true) registers both listeners and a screen broadcast receiver. The proximity
 * listener and the receiver write the shared state, autoEnabled and proximityEnabled fields. The
 * accelerometer listener reads them together with screenOn and near, then calls updateWakeLock.
 * Sensors and listeners are built once in init, and the context is held weakly, so any use of it
 * may find it gone and skip the step.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.PowerManager
import com.tencent.wemeet.sdk.security.DeviceInfo
import java.lang.ref.WeakReference

class SensorHelper(context: Context) {
    /**
     * Weak so this helper does not keep the context alive; each use checks get() and skips or
     * returns on null.
     */
    private val mContext = WeakReference(context)
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var proximitySensor: Sensor? = null
    private var accelerometerListener: AccelerometerListener? = null
    private var proximityListener: ProximityListener? = null
    private var screenReceiver: ScreenActionReceiver? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var wakeLockHeld = false
    fun isWakeLockHeld(): Boolean {
        return wakeLockHeld
    }

    fun setWakeLockHeld(held: Boolean) {
        wakeLockHeld = held
    }

    /**
     * Mode shared by the listeners. The receiver sets 1, the first near proximity reading sets 3,
     * and a proximity reading that disagrees with proximityEnabled sets 0. Pocket mode is blocked
     * on 1 or 3, and 2 counts as idle.
     */
    private var state = 0
    private var listening = false
    private var screenOn = false
    /**
     * True while the accelerometer sees movement, and false again once 300 ms pass without any.
     */
    private var near = false
    private var proximityEnabled = true
    /**
     * True when the last proximity reading was far; pocket mode applies only while it is false.
     */
    private var autoEnabled = true
    /**
     * Registers both listeners and the screen receiver only on an off-to-on change, so repeated
     * calls never register twice. It returns without touching listening if either listener is
     * missing, or if the context is gone when enabling.
     */
    fun setListening(enable: Boolean) {
        val al = accelerometerListener ?: return
        val pl = proximityListener ?: return
        if (enable && mContext.get() == null) return
        if (enable) {
            if (!listening) {
                listening = true
                sensorManager?.registerListener(al, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
                sensorManager?.registerListener(pl, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
                if (screenReceiver == null) {
                    val filter = IntentFilter()
                    filter.addAction(Intent.ACTION_SCREEN_OFF)
                    filter.addAction(Intent.ACTION_SCREEN_ON)
                    filter.addAction(Intent.ACTION_USER_PRESENT)
                    filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                    screenReceiver = ScreenActionReceiver()
                    mContext.get()?.registerReceiver(screenReceiver, filter)
                }
                setScreenOn(true)
            }
        } else if (listening) {
            sensorManager?.unregisterListener(al)
            sensorManager?.unregisterListener(pl)
            // Releases a held lock as the sensors stop, so nothing is left to release it later.
            updateWakeLock(false)
            setScreenOn(false)
            if (screenReceiver != null) {
                mContext.get()?.unregisterReceiver(screenReceiver)
                screenReceiver = null
            }
        }
        listening = enable
    }

    /**
     * Synchronized on the same instance as updateWakeLock, so screenOn cannot change midway
     * through a wake lock decision.
     */
    @Synchronized
    fun setScreenOn(on: Boolean) {
        screenOn = on
    }

    // these Samsung models never take the proximity wake lock
    private fun isSamsungModel(): Boolean {
        // Cached in the companion as -1 unchecked, 1 match or 0 no match, so the lookup runs once
        // for all instances.
        if (samsungCheckCache == -1) {
            val model = DeviceInfo.model
            val isManufacturer = Build.MANUFACTURER.equals("samsung", ignoreCase = true)
            samsungCheckCache = if (isManufacturer && samsungModels.any { model.equals(it, ignoreCase = true) }) 1 else 0
        }
        return samsungCheckCache == 1
    }

    @Synchronized
    fun updateWakeLock(enable: Boolean) {

        val isSamsungModel = isSamsungModel()
        // For example, enable=true while screenOn is false does nothing, as does a request
        // matching wakeLockHeld.
        if (wakeLockHeld == enable || !screenOn && enable || isSamsungModel) {
            return
        }
        if (wakeLock == null) {
            // Created on first use; if the context is gone, no lock is made and the call does
            // nothing.
            val pm = mContext.get()?.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return
            wakeLock = pm.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "WeMeeting:WakeLockController")
            wakeLock?.setReferenceCounted(false)
        }
        wakeLock?.run {
            val wakelockHeld = isHeld
            if (enable && !wakelockHeld) {
                // The timeout is in milliseconds (10 minutes), after which the system drops the
                // lock even without release().
                acquire(600000)
                setWakeLockHeld(true)
            } else if (!enable && wakelockHeld) {
                release()
                setWakeLockHeld(false)
            }
            setWakeLockHeld(enable)
        }
    }

    /**
     * Fills only fields that are still null; a missing sensor leaves its field null while both
     * listeners are still created.
     */
    private fun initSensors() {
        val context = mContext.get()
        if (context != null && sensorManager == null) {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        if (accelerometer == null) {
            accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }
        if (proximitySensor == null) {
            proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        }
        if (accelerometerListener == null) {
            accelerometerListener = AccelerometerListener()
        }
        if (proximityListener == null) {
            proximityListener = ProximityListener()
        }
    }

    /**
     * Runs on screen-on, or when the home key closes dialogs, while the lock is held. It sets
     * state 1, which turns pocket mode off so the accelerometer listener releases the lock, until
     * a proximity reading resets state.
     */
    inner class ScreenActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_SCREEN_ON == action) {
                if (isWakeLockHeld()) {
                    state = 1
                    proximityEnabled = autoEnabled
                }
            } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                val reason = intent.getStringExtra("reason") ?: ""
                if ("homekey".equals(reason, ignoreCase = true) && isWakeLockHeld()) {
                    state = 1
                    proximityEnabled = autoEnabled
                }
            }
        }
    }

    inner class AccelerometerListener : SensorEventListener {
        var lastChangeTime: Long = 0
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val now = System.currentTimeMillis()
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                // Squared length of the acceleration, which avoids a square root. At rest, (0, 0,
                // 9.81) gives about 96.2, inside 77..106, so it is not movement.
                val dx = x * x + y * y + z * z
                // a squared magnitude away from gravity marks the device as moving
                if (dx < 77.0F || dx > 106.0F) {
                    lastChangeTime = now
                    near = true
                } else if (now - lastChangeTime > 300) {
                    near = false
                }
                val pocketMode = screenOn && !autoEnabled && state != 1 && state != 3
                val idleMode = state == 2

                // Outside both modes a held lock is released, while pocket mode takes it only
                // during movement. Idle mode neither takes nor releases it.
                val noProximity = !pocketMode && !idleMode
                if (noProximity) {
                    if (isWakeLockHeld()) {
                        updateWakeLock(false)
                    }
                } else if (pocketMode && near && !isWakeLockHeld()) {
                    updateWakeLock(true)
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    inner class ProximityListener : SensorEventListener {
        private var threshold = 3.1f
        private var firstReading = true
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_PROXIMITY) {
                val value = event.values[0]
                val maxReading: Float = proximitySensor?.maximumRange ?: 3.1f
                // For example, a sensor with maximumRange 1.0 lowers the threshold from 3.1 to
                // 1.0, so its far reading of 1.0 is not near.
                if (threshold > maxReading) {
                    threshold = proximitySensor?.maximumRange ?: 3.1f
                }
                val nearVal = value >= 0.0f && value < threshold
                // If the first reading is near, state 3 keeps pocket mode off until a far reading
                // mismatches proximityEnabled and resets state to 0.
                if (firstReading) {
                    firstReading = false
                    if (nearVal) {
                        state = 3
                        proximityEnabled = !nearVal
                    }
                }
                if (proximitySensor == null) return
                autoEnabled = !nearVal
                if (proximityEnabled != autoEnabled) {
                    state = 0
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    companion object {
        private val samsungModels = listOf("GT-I9200", "GT-I8262D", "SM-N9008")
        private var samsungCheckCache = -1
    }

    init {
        proximityEnabled = true
        autoEnabled = true
        initSensors()
    }
}
