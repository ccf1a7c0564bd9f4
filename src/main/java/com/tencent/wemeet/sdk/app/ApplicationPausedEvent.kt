package com.tencent.wemeet.sdk.app

import android.app.Activity

/**
 * Carries the paused activity, and equality compares that activity.
 */
data class ApplicationPausedEvent(val activity: Activity)

/**
 * Posted when the last started activity stops.
 */
typealias ActivityPausedEvent = ApplicationPausedEvent
