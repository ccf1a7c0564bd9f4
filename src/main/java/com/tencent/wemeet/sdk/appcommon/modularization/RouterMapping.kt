package com.tencent.wemeet.sdk.appcommon.modularization

import android.app.Activity

abstract class RouterMapping {
    abstract val SCHEME_MAP: Map<String, RouterTarget>

    open fun getRouterTarget(path: String): RouterTarget? {
        return SCHEME_MAP[path]
    }

    /** Maps a route to the activity class [T]. */
    protected inline fun <reified T : Activity> of(): RouterTarget = RouterActivityTarget(T::class.java)
}
