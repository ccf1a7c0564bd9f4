/*
 * Asks remote service client 10 whether permission notices are enabled. It returns true only when
 * the result has an "enable" entry that is a Boolean true, and false for a missing client, a null
 * result or any other value.
 */
package com.tencent.wemeet.sdk.privacy

import com.tencent.wemeet.sdk.appcommon.remote.ServiceClient
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

suspend fun permissionNotifyEnable(): Boolean {
    val serviceClient: ServiceClient? = WebClient.getServiceClient(10)
    val result = serviceClient?.queryRemotePermissionWording("enable")
        ?: return false
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, result.toString(), null, "unknown_file", "unknown_method", 0)
    return result["enable"] as? Boolean ?: false
}
