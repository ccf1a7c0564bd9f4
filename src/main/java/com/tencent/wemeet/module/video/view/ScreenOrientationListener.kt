/*
 * Turns device tilt angles into requested activity orientations, keeping its switching state on
 * the shared controller. Each angle reaches orientationFlow through the controller's scope, and
 * its collector hands it back to handleOrientation. Right after a switch, readings are ignored
 * until the device leaves the range around the angle seen at that time; otherwise each angle maps
 * to one of the four constants below and is applied only after repeated readings.
 */
package com.tencent.wemeet.module.video.view

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import com.tencent.wemeet.sdk.util.log.LogTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

// 屏幕旋转方向取值
private const val ORIENTATION_PORTRAIT = 0
private const val ORIENTATION_LANDSCAPE = 1
private const val ORIENTATION_PORTRAIT_INVERTED = 2
private const val ORIENTATION_REVERSE_LANDSCAPE = 3

internal class ScreenOrientationListener(
    private val controller: OrientationController,
    activity: Activity?,
    rate: Int
) : OrientationEventListener(activity, rate) {

    /**
     * Being a StateFlow, it does not re-deliver an angle equal to the last one emitted.
     */
    var orientationFlow: MutableStateFlow<Int>? = null

    override fun onOrientationChanged(orientation: Int) {
        if (controller.inForeground || !controller.enabled) {
            return
        }

        controller.scope?.launch {
            // Checked again because the controller's state may change before the coroutine runs.
            if (!controller.inForeground && controller.enabled) {
                orientationFlow?.emit(orientation)
            }
        }
    }

    suspend fun handleOrientation(orientation: Int) {
        updateOrientation(orientation)
    }

    private suspend fun updateOrientation(newOrientation: Int) {
        if (controller.switching) {
            // The first reading after a switch is kept as the reference angle.
            if (controller.forcedOrientation == -1) controller.forcedOrientation = newOrientation
            when (controller.activity?.requestedOrientation) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> when {
                    // Stays in switching mode while the device is still near the reference: with
                    // portrait requested and a reference of 270, a reading of 200 returns here but
                    // 350 falls through and ends the switch.
                    controller.forcedOrientation >= 225 && newOrientation in 120 until 330 -> return
                    controller.forcedOrientation < 135 && newOrientation in 30 until 240 -> return
                }
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> when {
                    (controller.forcedOrientation < 45 || controller.forcedOrientation >= 315) &&
                        (newOrientation < 75 || newOrientation >= 285) -> return
                    controller.forcedOrientation in 135 until 225 && newOrientation in 105 until 255 -> return
                }
            }

            LogTag.DEFAULT
            // Ending the switch consumes this reading and clears the last forced target, so the
            // next reading always passes the repeat check below.
            controller.switching = false
            controller.lastForcedOrientation = -1
            return
        }

        val targetOrientation =
            withContext(Dispatchers.Default) {
                if (newOrientation != ORIENTATION_UNKNOWN) {
                    if (newOrientation >= 315 || newOrientation < 45) {
                        ORIENTATION_PORTRAIT
                    } else if (newOrientation in 135 until 225) {
                        // Upside-down angles count as portrait unless the controller is on its
                        // target activity.
                        if (!controller.isTargetActivity) {
                            return@withContext ORIENTATION_PORTRAIT
                        }
                        ORIENTATION_PORTRAIT_INVERTED
                    } else if (controller.shouldLandscapeByForce(newOrientation)) {
                        ORIENTATION_LANDSCAPE
                    } else if (newOrientation in 225 until 315) {
                        ORIENTATION_REVERSE_LANDSCAPE
                    } else {
                        ORIENTATION_LANDSCAPE
                    }
                } else {
                    ORIENTATION_UNKNOWN
                }
            }

        // A reading that maps to the orientation already forced resets the debounce counter.
        if (controller.lastForcedOrientation == targetOrientation && controller.lastForcedOrientation != -1) {
            controller.pendingOrientation = 0
            return
        }

        controller.orientationListener?.onOrientationChanged(targetOrientation)

        // Requests the orientation only on the fourth qualifying reading since the last reset; the
        // counter is not reset when the target changes, so the fourth reading's target wins.
        controller.pendingOrientation++
        if (controller.pendingOrientation > 3) {
            controller.pendingOrientation = 0
            controller.lastForcedOrientation = targetOrientation
            LogTag.DEFAULT
            when (targetOrientation) {
                ORIENTATION_PORTRAIT -> controller.activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ORIENTATION_PORTRAIT_INVERTED -> controller.activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                ORIENTATION_LANDSCAPE -> controller.activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ORIENTATION_REVERSE_LANDSCAPE -> controller.activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
        }
    }

}
