/*
 * Immutable value that bundles an activity with a Long named createTime and a process name string.
 */
package com.tencent.wemeet.sdk.base

import android.app.Activity

data class ActivityRecord(
    val createTime: Long,
    val process: String,
    val activity: Activity
)
