/*
 * Maps raw sensor angles to portrait, landscape or reverse-landscape modes using state shared in
 * OrientationManager. Each reading first checks the system auto-rotate setting. On a mode change,
 * currentMode is always updated, while recordChange and the callback calls run only when a
 * callback is set.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.orientation

import android.app.Activity
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.view.OrientationEventListener

class OrientationListener(activity: Activity?) :
    OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
    override fun onOrientationChanged(orientation: Int) {
        val autoRotate = OrientationManager.readAutoRotateSetting()
        // With auto-rotate off, the activity is locked in its current orientation and the reading
        // is ignored.
        if (!autoRotate) {
            OrientationManager.activityRef?.get()?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LOCKED
            return
        }

        // While not tracking, every reading with auto-rotate on hands the activity back to sensor
        // control.
        if (!OrientationManager.isTracking) {
            // 开启自动模式
            OrientationManager.activityRef?.get()?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR

        }
        // Each band spans 10 degrees either side of its angle. For example, 85 falls in 80..100
        // and selects reverse landscape, while 45 matches no band and changes nothing.
        if (orientation in (90 - 10)..(90 + 10)) {
            // Repeated readings in the same band return early, so the callback hears each mode
            // change once.
            if (OrientationManager.currentMode == OrientationManager.reverseLandscapeMode) {
                return
            }
            OrientationManager.currentMode = OrientationManager.reverseLandscapeMode
            OrientationManager.callback?.let {
                OrientationManager.recordChange(OrientationManager.landscapeMode)
                it.onLandscapeChanged(true)
                it.onModeChanged(OrientationManager.reverseLandscapeMode)
            }
        } else if (orientation in (270 - 10)..(270 + 10)) {
            if (OrientationManager.currentMode == OrientationManager.landscapeMode) {
                return
            }
            OrientationManager.currentMode = OrientationManager.landscapeMode
            OrientationManager.callback?.let {
                OrientationManager.recordChange(OrientationManager.landscapeMode)
                it.onLandscapeChanged(true)
                it.onModeChanged(OrientationManager.landscapeMode)
            }
        } else if (orientation in 0 until 10 || orientation > 350 || orientation in 180 - 10..180 + 10) {
            if (OrientationManager.currentMode == OrientationManager.portraitMode) {
                return
            }
            OrientationManager.currentMode = OrientationManager.portraitMode
            OrientationManager.callback?.let {
                OrientationManager.recordChange(OrientationManager.portraitMode)
                it.onLandscapeChanged(false)
                it.onModeChanged(OrientationManager.portraitMode)
            }
        }
    }

}
