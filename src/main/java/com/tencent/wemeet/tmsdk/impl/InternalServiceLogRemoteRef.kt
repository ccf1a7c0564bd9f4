/*
 * Function object that forwards each LogInfo, unchanged, to the handler's logRemote method.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.tmsdk.data.LogInfo

internal class InternalServiceLogRemoteRef(private val receiver: InternalServiceHandler) : (LogInfo) -> Unit {
    override operator fun invoke(p1: LogInfo) = receiver.logRemote(p1)
}
