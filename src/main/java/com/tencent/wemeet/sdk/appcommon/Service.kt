/*
 * Wraps a native service handle: call forwards a numbered function with optional input and output
 * Variants as native pointers, and subscribe and unsubscribe register or drop event callbacks by
 * event id. The handle value itself is passed as the token in every subscription call.
 */
package com.tencent.wemeet.sdk.appcommon

import com.tencent.wemeet.sdk.BuildChannelChecks
import org.json.JSONException

class Service(private val nativeRef: Long, private val type: Int = 0) {

    fun call(func: Int, params: Variant?, outParams: Variant? = null) {
        // A null Variant becomes pointer 0 for the native side.
        val _params = params?.nativePtr() ?: 0L
        val _outParams = outParams?.nativePtr() ?: 0L

        // The zero-handle check runs only in non-release builds; release builds pass the handle
        // through unchecked.
        if (!BuildChannelChecks.isReleaseBuild()) {
            require(nativeRef != 0L) { "Service[$type] nativeRef is null" }
        }

        nativeCall(nativeRef, func, _params, _outParams)
    }

    /**
     * This map overload requires params and has no zero-handle check.
     */
    fun call(func: Int, params: Variant.Map, outParams: Variant.Map? = null) {
        val _outParams = outParams?.nativePtr() ?: 0L
        nativeCall(nativeRef, func, params.variant.nativePtr(), _outParams)
    }

    fun interface OnEventCallback {
        @Throws(JSONException::class)
        fun onEvent(params: Variant.Map)
    }

    fun subscribe(eventId: Int, callback: OnEventCallback) {
        // Throws IllegalStateException on a zero handle; the token equals the handle, so subscribe
        // and unsubscribe on one service pass the same token.
        check(nativeRef != 0L) { "null pointer ref for service $type" }

        val token = nativeRef

        nativeSubscribe(nativeRef, eventId, token, callback)
    }

    fun unsubscribe(eventId: Int) {
        check(nativeRef != 0L) { "null pointer ref for service $type" }

        val token = nativeRef

        nativeUnsubscribe(nativeRef, eventId, token)
    }

    /**
     * Passes the token without an event id and does no zero-handle check.
     */
    fun unsubscribeAll() {
        val token = nativeRef

        nativeUnsubscribeEx(nativeRef, token)
    }

    private external fun nativeCall(ref: Long, func: Int, params: Long, out_params: Long)
    private external fun nativeSubscribe(ref: Long, eventId: Int, tk: Long, callback: OnEventCallback)
    private external fun nativeUnsubscribe(ref: Long, eventId: Int, token: Long)
    private external fun nativeUnsubscribeEx(ref: Long, token: Long)
}
