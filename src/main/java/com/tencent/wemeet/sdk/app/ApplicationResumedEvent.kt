package com.tencent.wemeet.sdk.app

import android.app.Activity

/**
 * The activity is private, so it only affects equality and toString.
 */
data class ApplicationResumedEvent(private val activity: Activity)

/**
 * Posted when the first activity starts.
 */
typealias ForegroundEvent = ApplicationResumedEvent
