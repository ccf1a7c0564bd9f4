/*
 * Single-method interface, usable as a lambda, that builds a StatefulViewModel from a type, a
 * class and an activity.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.app.Activity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

fun interface ViewModelFactory {
    fun createViewModel(
        type: Int,
        clazz: Class<StatefulViewModel>,
        activity: Activity,
    ): StatefulViewModel
}
