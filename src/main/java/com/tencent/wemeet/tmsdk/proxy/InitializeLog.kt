/*
 * Builds the message for an initialize call, embedding the params in their toJSON form and the
 * callback in its string form. As a () -> String it can be passed as a message supplier.
 */
package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.tmsdk.callback.SDKCallback
import com.tencent.wemeet.tmsdk.data.InitParams

internal class InitializeLog(private val params: InitParams, private val callback: SDKCallback) :
    () -> String {
    private fun getInitializeLog(): String {
        return "initialize called with params: ${params.toJSON()}, callback: $callback"
    }

    override fun invoke(): String {
        return getInitializeLog()
    }
}
