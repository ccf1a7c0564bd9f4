/*
 * Function object that calls the handler's preloadSyncCall and returns its Boolean result.
 */
package com.tencent.wemeet.tmsdk.impl

internal class InternalServicePreloadSyncCallRef(private val receiver: InternalServiceHandler) : () -> Boolean {
    override operator fun invoke(): Boolean = receiver.preloadSyncCall()
}
