package com.tencent.wemeet.sdk.appcommon.define

/**
 * All splash related scheme defines are defined here uniformly.
 *
 */
object SplashSchemeDefine {

    /*
     * 闪屏页面
     **/
      const val SCHEME_SPLASH = "wemeet://page/splash"

    /*
     * 闪屏广告时间轴
     **/
      const val SCHEME_SPLASH_CAROUSEL = "wemeet://page/splash/carousel"

    /*
     * AMS拉起的闪屏页，其中h5的地址传递后会以query的方式拼接在后面
     **/
      const val SCHEME_SPLASH_AMS = "wemeet://page/splash/ams"
}
