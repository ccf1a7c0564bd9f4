/*
 * Holds the simultaneous interpretation route strings as compile-time constants.
 */
package com.tencent.wemeet.sdk.appcommon.define

object SimInterpretSchemeDefine {

    /**
     * 同声传译发起页
     **/
     const val SCHEME_SIMULTANEOUS = "wemeet://page/simultaneous"

    /**
     * 同声传译设置项页
     **/
     const val SCHEME_SIMULTANEOUS_SETTING = "wemeet://page/simultaneous/setting"

     /**
      * A prefix test against SCHEME_SIMULTANEOUS also matches this value.
      */
     const val SCHEME_SIMULTANEOUS_CHANNEL = "wemeet://page/simultaneous_channel"
}
