/*
 * Opens a URL from a context, with defaults for new task, source and external handling.
 */
package com.tencent.wemeet.sdk.base.router

import android.content.Context

interface BrowserNavigator {

    fun openUrl(
        context: Context,
        url: String,
        newTask: Boolean = true,
        source: String = "",
        forceExternal: Boolean = false
    )
}
