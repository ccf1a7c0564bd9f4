/*
 * Holds URIs for the private deployment login page and the server configuration page.
 */
package com.tencent.wemeet.sdk.appcommon.define

object PrivatizationSchemeDefine {

    /**
     * 私有化登录页
     */
    const val SCHEME_PRIVATE_LOGIN =
        "wemeet://page/private_login"

    /**
     * 服务配置-ui:呼叫画面/专属服务/server_config/server_config
     */
    const val SCHEME_SERVER_CONFIG =
        "wemeet://page/server_config"

}
