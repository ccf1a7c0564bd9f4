/*
 * Turns a native provider handle into Service wrappers, one native lookup per call, with the
 * router service reached through its own entry point.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import com.tencent.wemeet.sdk.appcommon.Service

class ServiceProvider internal constructor(private val nativeRef: Long) {

    fun getService(type: Int): Service {
        // The same type goes to both the native lookup and the wrapper.
        return Service(nativeGetService(nativeRef, type), type)
    }

    fun getRouterService(): Service {
        return Service(nativeGetRouterService(nativeRef))
    }


    companion object {
        @JvmStatic
        private external fun nativeGetService(thiz: Long, type: Int): Long

        @JvmStatic
        private external fun nativeGetRouterService(thiz: Long): Long
    }
}
