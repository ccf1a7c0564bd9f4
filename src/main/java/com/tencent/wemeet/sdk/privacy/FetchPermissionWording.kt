/*
 * Asks remote service client 4 for the title and content wording of one permission key and logs
 * the raw result. A missing client or a null result gives an empty pair.
 */
package com.tencent.wemeet.sdk.privacy

import com.tencent.wemeet.sdk.appcommon.remote.ServiceClient
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

suspend fun fetchPermissionWording(
    permissionKey: String
): Pair<String, String> {
    val serviceClient: ServiceClient? = WebClient.getServiceClient(4)
    val result = serviceClient?.queryRemotePermissionWording(permissionKey)
        ?: return Pair("", "")
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, result.toString(), null, "unknown_file", "unknown_method", 0)
    // Each missing entry becomes an empty string on its own, so a result with only a title still
    // returns that title.
    return Pair(result["title"]?.toString() ?: "", result["content"]?.toString() ?: "")
}
