package com.tencent.wemeet.sdk.base.router

import android.net.Uri
import com.tencent.wemeet.sdk.modules.AppModuleConfig

object RouteMatcher {
    /**
     * True when the url's scheme://host/path has a target in the app's router mapping, so the
     * router can open it instead of the web view; query and fragment are ignored.
     */
    fun isRouteUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val path = "${uri.scheme ?: ""}://${uri.host ?: ""}${uri.path ?: ""}"
        return AppModuleConfig.routerMapping.getRouterTarget(path) != null
    }
}
