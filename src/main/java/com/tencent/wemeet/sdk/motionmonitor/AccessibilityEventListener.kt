/*
 * Callback that receives a view together with the accessibility event type it sent.
 */
package com.tencent.wemeet.sdk.motionmonitor

import android.view.View

interface AccessibilityEventListener {
    fun onEvent(view: View, eventType: Int)
}
