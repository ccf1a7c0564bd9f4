/*
 * Function object that builds the log text for a created activity from its class's simple name.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Activity

internal class ActivityCreatedDescription(val activity: Activity) : () -> String {
    override operator fun invoke(): String = "wemeetProcess:onActivityCreated:${activity.javaClass.simpleName}"
}
