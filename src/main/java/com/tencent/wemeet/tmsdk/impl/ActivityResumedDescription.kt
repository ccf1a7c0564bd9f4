/*
 * Function object that builds the log text for a resumed activity from its class's simple name.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity

internal class ActivityResumedDescription(val activity: Activity) : () -> String {
    override operator fun invoke(): String = "wemeetProcess:onActivityResumed:${activity.javaClass.simpleName}"
}
