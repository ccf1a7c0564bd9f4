/*
 * Function object that builds the log text for a paused activity from its class's simple name.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity

internal class ActivityPausedDescription(val activity: Activity) : () -> String {
    override operator fun invoke(): String = "wemeetProcess:onActivityPaused:${activity.javaClass.simpleName}"
}
