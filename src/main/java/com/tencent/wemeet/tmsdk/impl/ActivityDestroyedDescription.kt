/*
 * Function object that builds the log text for a destroyed activity from its class's simple name.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity

internal class ActivityDestroyedDescription(val activity: Activity) : () -> String {
    override operator fun invoke(): String = "wemeetProcess:onActivityDestroyed:${activity.javaClass.simpleName}"
}
