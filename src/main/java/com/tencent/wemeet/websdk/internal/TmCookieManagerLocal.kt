/*
 * Local cookie manager whose init logs and then calls native code. Both external functions need
 * their JNI library loaded first, or calling them throws UnsatisfiedLinkError.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class TmCookieManagerLocal constructor(private val delegate: CookieStore) :
    CookieManagerLocalApi {

    override fun init() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        nativeInit()
    }

    private external fun nativeInit()

    private external fun nativeOnRemoveAllCookiesComplete(
        callbackPtr: Long,
        result: Boolean
    )
}
