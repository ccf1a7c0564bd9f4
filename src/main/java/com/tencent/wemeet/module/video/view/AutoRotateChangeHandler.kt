/*
 * Reacts to changes of the system auto-rotate setting for an OrientationController. It does
 * nothing while the controller is disabled or auto orientation has been turned off by event. When
 * rotation turns on, it re-enables the controller's sensor listener. When rotation turns off, it
 * disables that listener and pins the activity to the controller's last recorded portrait or
 * landscape state.
 */
package com.tencent.wemeet.module.video.view

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class AutoRotateChangeHandler(private val controller: OrientationController) :
    OrientationController.AutoRotateConfigListener {

    override fun onChange(selfChange: Boolean) {
        if (!controller.enabled || controller.autoOrientationDisabled) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "auto rotate observer disabled.",
                null, "unknown_file", "unknown_method", 0
            )
            return
        }
        val accelerometerRotationOn = controller.isAccelerometerRotationOn()
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "auto rotate config changed: $accelerometerRotationOn",
            null, "unknown_file", "unknown_method", 0
        )
        if (accelerometerRotationOn) {
            controller.orientationEventListener.enable()
        } else {
            controller.orientationEventListener.disable()
            // ORIENTATION_UNDEFINED means updateOrientation has not run yet, so the requested
            // orientation is left as it is.
            if (controller.currentOrientation != Configuration.ORIENTATION_UNDEFINED) {
                controller.activity?.requestedOrientation =
                    if (controller.currentOrientation == Configuration.ORIENTATION_PORTRAIT)
                        // Any recorded state other than portrait maps to
                        // SCREEN_ORIENTATION_LANDSCAPE, so reverse orientations are never chosen
                        // here.
                        SCREEN_ORIENTATION_PORTRAIT else SCREEN_ORIENTATION_LANDSCAPE
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "orientation config change and orientation to ${if (controller.currentOrientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"}.",
                    null, "unknown_file", "unknown_method", 0
                )
            }
        }
    }
}
