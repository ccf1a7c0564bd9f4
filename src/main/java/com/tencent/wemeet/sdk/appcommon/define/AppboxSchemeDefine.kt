package com.tencent.wemeet.sdk.appcommon.define

/**
 * Routes for the generic web container and for a see-through overlay page.
 */
object AppboxSchemeDefine {

    /**
     * WebApp
     * @param url: String
     */
    const val SCHEME_WEB_APP = "wemeet://page/web_app"

    /**
     * 透明的幕布
     */
    const val SCHEME_TRANSLUCENT_SCREEN = "wemeet://page/translucent_screen"
}
