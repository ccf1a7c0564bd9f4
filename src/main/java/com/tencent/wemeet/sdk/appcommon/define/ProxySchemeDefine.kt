/*
 * Holds URIs for the network proxy settings page and the page for proxy authentication.
 */
package com.tencent.wemeet.sdk.appcommon.define

object ProxySchemeDefine {
    /**
     * 标识代理设置Scheme
     */
    const val SCHEME_NETWORK_PROXY_SETTING =
        "wemeet://page/network_proxy_setting"

    /**
     * 代理认证跳转页面
     */
    const val SCHEME_PROXY_VERIFY =
        "wemeet://page/proxy_verify"
}
