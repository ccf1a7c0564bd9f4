/*
 * Holds one compile-time route string for a single page.
 */
package com.tencent.wemeet.sdk.appcommon.define

object TmSdkSchemeDefine {
    /**
     * 服务器控制界面
     **/
    const val SCHEME_TM_SDK = "wemeet://page/tm_sdk"
}
