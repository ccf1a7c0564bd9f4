/*
 * Passes the activity's ActivityKey value and the given key to hasFlag. An activity without the
 * annotation returns false.
 */
package com.tencent.wemeet.sdk.activity

import android.app.Activity
import com.tencent.wemeet.sdk.parcel.hasFlag

infix fun Activity.matchesActivityKey(key: Long): Boolean {
    val activityKey = ActivityKey.findActivityKey(this)?.activityKey ?: return false
    return hasFlag(activityKey, key)
}
