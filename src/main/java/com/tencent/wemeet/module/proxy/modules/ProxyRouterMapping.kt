/*
 * Maps the network proxy settings URI to a RouterActivityTarget that opens NetworkProxyActivity,
 * so adding a route means adding another entry to SCHEME_MAP.
 */
package com.tencent.wemeet.module.proxy.modules

import com.tencent.wemeet.module.proxy.activity.NetworkProxyActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

object ProxyRouterMapping : RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf<String, RouterTarget>(
            "wemeet://page/network_proxy_setting" to RouterActivityTarget(NetworkProxyActivity::class.java),
        )
}
