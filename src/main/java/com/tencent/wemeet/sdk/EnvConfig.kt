/*
 * Immutable holder of one environment's channel, SDK credentials, identity, domain and debug flag.
 */
package com.tencent.wemeet.sdk

class EnvConfig(
    val appChannel: String,
    val sdkId: String,
    val sdkSecret: String,
    val sdkToken: String,
    val envId: String,
    val envName: String,
    val envDomain: String,
    val envDebugMode: Boolean
)
