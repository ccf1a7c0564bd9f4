/*
 * Function object that builds the log text for a stopped activity from its class's simple name.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity

internal class ActivityStoppedDescription(val activity: Activity) : () -> String {
    override operator fun invoke(): String = "wemeetProcess:onActivityStopped:${activity.javaClass.simpleName}"
}
