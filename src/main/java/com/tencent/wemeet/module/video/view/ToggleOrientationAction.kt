/*
 * Sets the controller's activity to landscape or portrait and logs the requested orientation it
 * reads back. toggleOrientationCoroutine runs this on the main dispatcher and suspends the caller
 * until it finishes.
 */
package com.tencent.wemeet.module.video.view

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ToggleOrientationAction(
    private val landscape: Boolean,
    private val controller: OrientationController
) {

    operator fun invoke() {
        // When controller.activity is null, neither assignment happens, and the log reports null
        // as the current orientation.
        if (landscape) {
            controller.activity?.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        } else {
            controller.activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }

        // The orientation is read back after the assignment, so the log shows what the activity
        // now holds rather than only the flag.
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "toggle orientation to ${if (landscape) "landscape" else "portrait"}, " +
                "and current orientation is ${controller.activity?.requestedOrientation}.",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
    }
}

/**
 * Requests the toggled orientation on the main thread, where the activity must be touched.
 */
internal suspend fun toggleOrientationCoroutine(landscape: Boolean, controller: OrientationController) {
    withContext(Dispatchers.Main) {
        ToggleOrientationAction(landscape, controller)()
    }
}
