/*
 * Lets a component write its state into a Bundle and read it back.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle

internal interface SavedStateHandler {
    fun onRestoreInstanceState(savedInstanceState: Bundle)
    fun onSaveInstanceState(outState: Bundle)
}
