/*
 * Function object that builds the log text for a started activity from its class's simple name.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity

internal class ActivityStartedDescription(val activity: Activity) : () -> String {
    override operator fun invoke(): String = "wemeetProcess:onActivityStarted:${activity.javaClass.simpleName}"
}
